/*
 * Carries one notice about a member's level change: an id, the level before (LastMonthLevel) and
 * after (CurrentLevel), and a long-offline flag, all Parcelable so the notice can cross Android
 * components. The outer writeToParcel writes msgId, then each nested level through
 * writeParcelable, then the flag as a byte, and the Parcel constructor reads them back in that
 * order. Both nested classes hold a level id, code, sort, upgrade and downgrade picture URLs and
 * tips; CurrentLevel adds levelName and picUrl.
 */
package com.valvivik.igamebuy.module.member.model;

import android.os.Parcel;
import android.os.Parcelable;

/// JavaBean for cash token
/// 代金券bean类
public class MemberCashBeanBO implements Parcelable {


    /// Id
    public int msgId;

    /// Last Month Level ,before consume
    public LastMonthLevel lastMonthLevel;

    /// Current Level, after consume
    public CurrentLevel currentLevel;


    /**
     * The field starts as false, but both constructors overwrite it.
     */
    public boolean userLongOffline = false;
    public MemberCashBeanBO(int msgId, LastMonthLevel lastMonthLevel, CurrentLevel currentLevel, boolean userLongOffline) {
        this.msgId = msgId;
        this.lastMonthLevel = lastMonthLevel;
        this.currentLevel = currentLevel;
        this.userLongOffline = userLongOffline;
    }

    /**
     * readParcelable returns null where null was written, so either level can be null after
     * unparcelling.
     */
    protected MemberCashBeanBO(Parcel in) {
        msgId = in.readInt();
        // Passing the nested class's loader lets the Parcel find that class and its CREATOR.
        lastMonthLevel = in.readParcelable(LastMonthLevel.class.getClassLoader());
        currentLevel = in.readParcelable(CurrentLevel.class.getClassLoader());
        userLongOffline = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(msgId);
        // writeParcelable records the class name before the fields, so reading needs only a class
        // loader, not a type argument.
        dest.writeParcelable(lastMonthLevel, flags);
        dest.writeParcelable(currentLevel, flags);
        dest.writeByte((byte) (userLongOffline ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MemberCashBeanBO> CREATOR = new Creator<MemberCashBeanBO>() {
        @Override
        public MemberCashBeanBO createFromParcel(Parcel in) {
            return new MemberCashBeanBO(in);
        }

        @Override
        public MemberCashBeanBO[] newArray(int size) {
            return new MemberCashBeanBO[size];
        }
    };


    /**
     * LastMonthLevel - 上月会员等级信息类
     */
    public static class LastMonthLevel implements Parcelable {
        public int id;
        public String levelCode;
        public String upgradePicUrl;
        public String downgradePicUrl;
        public int sort;
        public String upgradeTips;
        public String downgradeTips;


        /**
         * Parameters take upgradePicUrl before downgradePicUrl; the body assigns them in the other
         * order with the same result.
         */
        public LastMonthLevel(int id, String levelCode, String upgradePicUrl, String downgradePicUrl, int sort, String upgradeTips, String downgradeTips) {
            this.id = id;
            this.levelCode = levelCode;
            this.downgradePicUrl = downgradePicUrl;
            this.upgradePicUrl = upgradePicUrl;
            this.sort = sort;
            this.upgradeTips = upgradeTips;
            this.downgradeTips = downgradeTips;

        }

        /**
         * Order: id, levelCode, upgradePicUrl, downgradePicUrl, sort, upgradeTips, downgradeTips,
         * matching writeToParcel below.
         */
        protected LastMonthLevel(Parcel in) {
            id = in.readInt();
            levelCode = in.readString();
            upgradePicUrl = in.readString();
            downgradePicUrl = in.readString();
            sort = in.readInt();
            upgradeTips = in.readString();
            downgradeTips = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(levelCode);
            dest.writeString(upgradePicUrl);
            dest.writeString(downgradePicUrl);
            dest.writeInt(sort);
            dest.writeString(upgradeTips);
            dest.writeString(downgradeTips);

        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<LastMonthLevel> CREATOR = new Creator<LastMonthLevel>() {
            @Override
            public LastMonthLevel createFromParcel(Parcel in) {
                return new LastMonthLevel(in);
            }

            @Override
            public LastMonthLevel[] newArray(int size) {
                return new LastMonthLevel[size];
            }
        };
    }


    /**
     * CurrentLevel - 当前会员等级信息类
     */
    public static class CurrentLevel implements Parcelable {
        public int id;
        public String levelCode;
        public String levelName;
        public String picUrl;
        public String upgradePicUrl;
        public String downgradePicUrl;
        public int sort;
        public String upgradeTips;
        public String downgradeTips;



        /**
         * Nine arguments in field order; upgrade and downgrade values are all Strings, so a
         * swapped pair compiles without error.
         */
        public CurrentLevel(int id, String levelCode, String levelName, String picUrl, String upgradePicUrl, String downgradePicUrl, int sort, String upgradeTips, String downgradeTips) {
            this.id = id;
            this.levelCode = levelCode;
            this.levelName = levelName;
            this.picUrl = picUrl;


            this.upgradePicUrl = upgradePicUrl;
            this.downgradePicUrl = downgradePicUrl;

            this.sort = sort;
            this.upgradeTips = upgradeTips;
            this.downgradeTips = downgradeTips;
        }

        /**
         * Same layout as LastMonthLevel, but with levelName and picUrl after levelCode, so the two
         * classes' Parcel data are not interchangeable.
         */
        protected CurrentLevel(Parcel in) {
            id = in.readInt();
            levelCode = in.readString();
            levelName = in.readString();
            picUrl = in.readString();
            upgradePicUrl = in.readString();
            downgradePicUrl = in.readString();
            sort = in.readInt();
            upgradeTips = in.readString();
            downgradeTips = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(levelCode);
            dest.writeString(levelName);
            dest.writeString(picUrl);
            dest.writeString(upgradePicUrl);
            dest.writeString(downgradePicUrl);
            dest.writeInt(sort);
            dest.writeString(upgradeTips);
            dest.writeString(downgradeTips);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android rebuilds the after-level through this field when the outer Parcel constructor
         * calls readParcelable.
         */
        public static final Creator<CurrentLevel> CREATOR = new Creator<CurrentLevel>() {
            @Override
            public CurrentLevel createFromParcel(Parcel in) {
                return new CurrentLevel(in);
            }

            @Override
            public CurrentLevel[] newArray(int size) {
                return new CurrentLevel[size];
            }
        };
    }



}
