/*
 * Holds one station message: server values such as id, order_id, read_status, message_type and
 * content_type, plus two screen-only flags, isVisible and isChecked, which the list adapter flips
 * in place.
 */
package com.valvivik.igamebuy.module.personal_center.station_message.business_object;

public class StationMessageBO {
    public long id;
    public String order_id;
    public String content;
    public boolean isVisible;
    public int message_type;
    public String content_type;
    public String title;
    public int read_status;
    public String crtime;
    public boolean isChecked;

    /**
     * The parameter order differs from the field order: readStatus comes third, before title, and
     * messageType comes before contentType.
     */
    public StationMessageBO(long id, String orderId, int readStatus, String title, String content, String crtime, int messageType, String contentType, boolean isChecked, boolean isVisible) {
        this.id = id;
        this.order_id = orderId;
        this.content = content;
        this.isVisible = isVisible;
        this.message_type = messageType;
        this.content_type = contentType;
        this.title = title;
        this.read_status = readStatus;
        this.crtime = crtime;
        this.isChecked = isChecked;
    }
}
