package com.valvivik.igamebuy.module.goods;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.valvivik.igamebuy.IGBConstant;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.databinding.Igb2ActivtyGoodsBinding;
import com.valvivik.igamebuy.module.goods.adapter.IGBFragmentPagerAdapter;
import com.valvivik.igamebuy.module.goods.business_object.Igb2GameInfoBO;
import com.valvivik.igamebuy.module.goods.business_object.Igb2GoodInfoBO;
import com.valvivik.igamebuy.module.goods.business_object.Igb2RoleInfoBO;
import com.valvivik.igamebuy.module.goods.business_object.Igb2SystemBO;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.fragment.GoodsF;
import com.valvivik.igamebuy.module.goods.fragment.GoodsF_Mall;
import com.valvivik.igamebuy.module.goods.fragment.GoodsF_Wallet;
import com.valvivik.igamebuy.module.goods.fragment.rolequery.DynamicGoodsPolicy;
import com.valvivik.igamebuy.module.goods.fragment.rolequery.RoleQueryHost;
import com.valvivik.igamebuy.module.search.flow.TagAdapter;
import com.valvivik.igamebuy.utils.DateUtil;
import com.valvivik.igamebuy.utils.EventUtil;
import com.valvivik.igamebuy.utils.TabLayoutUtil;
import com.google.android.material.tabs.TabLayout;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Goods detail screen. It fills the header, instructions, role input fields and the wallet/mall
 * pager from a goods detail response.
 */
public class IGBGoodsA extends BaseActivity<IGBGoodsP, Igb2ActivtyGoodsBinding> implements IGBGoodsC.V, GoodsF.GoodsFListener, RoleQueryHost {
    private final List<Igb2SystemBO> systemBOList = new ArrayList<>();
    private String mGoodsId, mGoodsName;
    private LinkedList<GoodsF> mFragmentList;
    private String goodsPrice;
    private IGBFragmentPagerAdapter fragmentPagerAdapter;
    private ReserveBO mReserveBO;
    private List<String> spinnerList, spinnerList2;
    private TagAdapter mTagAdapter;
    private String roleidPicUrl, extras, mOriginType;
    //显示角色是否存在
    private boolean isSuccessRoleInfo = false;
    private String webSite = "", downApkUrl = "";
    private Igb2GameInfoBO mGameInfo;
    private final ArrayList<Igb2GoodInfoBO> mGoodsList = new ArrayList<>();
    private final ArrayList<Igb2GoodInfoBO> mWalletList = new ArrayList<>();
    //角色查询类型
    private String role_query_type = "1";
    /**
     * Role input layout type, set from each response. The switch in getGoodsDescSuccess handles
     * "1" to "10".
     */
    private String role_type = "1";
    private boolean isGetServer = false;
    /**
     * Empty means no source data is stored.
     */
    private String mGoodsDetailSourceData = "";
    private String mDynamicGoodsRequestSourceData = "";
    private boolean mCheckRole = false;
    private boolean mEnableDynamicItem = false;
    private boolean mDynamicGoodsReady = false;
    private boolean mDynamicGoodsRefreshing = false;
    private boolean mPendingDynamicSourceRefresh = false;
    private boolean isClickGoodsItem = false, isClickWalletItem = false;

    /**
     * Goods ids in this list only get a title update when details arrive.
     */
    private List<String> urlList = new ArrayList<>();

    private final List<String> mSupportAreaList = new ArrayList<>();
    private int mProductCartMode = 1;

    /**
     * Applies a goods detail response. role info, game info and systemBOList must be non-null.
     * Apart from the urlList early return, it rebuilds the pager and role inputs on each call.
     */
    @Override
    public void getGoodsDescSuccess(Igb2RoleInfoBO item, Igb2GameInfoBO mGameInfo, List<Igb2GoodInfoBO> goodsInfo, List<Igb2SystemBO> systemBOList, List<String> supportAreas) {
        // Both values are read before they are cleared. The readiness check below has to judge
        // this response against the request that produced it, not against state reset for the next
        // one.
        final boolean wasDynamicGoodsRefreshing = mDynamicGoodsRefreshing;
        final String expectedDynamicSourceData = mDynamicGoodsRequestSourceData;
        mDynamicGoodsRefreshing = false;
        // Clearing here means a refresh started from later in this method begins with no expected
        // source data.
        mDynamicGoodsRequestSourceData = "";
        setRefreshing(false);
        Log.i("IGBGoodsA", "getGoodsDescSuccess: " + goodsPrice);
        // Goods ids in urlList only get their title updated. Every reset below is skipped, so
        // bottom bars, tabs and role inputs keep their earlier state. The spinner was already
        // stopped above.
        if (urlList.contains(mGoodsId)) {
            setToolBarTitle(mGameInfo.title);
            return;
        }
        binding.includeWalletBottom.getRoot().setVisibility(View.GONE);
        binding.includeGoodsBottom.getRoot().setVisibility(View.GONE);
        //默认隐藏内容
        if ((mGameInfo.web_site == null || mGameInfo.web_site.isEmpty()) && (mGameInfo.down_apk_url == null || mGameInfo.down_apk_url.isEmpty())) {
            binding.includeContent.include1.getRoot().setVisibility(View.GONE);
        }
        extras = mGameInfo.extras == null ? "" : mGameInfo.extras;
        // A blank web_site or down_apk_url keeps the value stored from an earlier response, so the
        // visibility checks below use that stored value.
        if (mGameInfo.web_site != null && !mGameInfo.web_site.isEmpty()) {
            webSite = mGameInfo.web_site;
        }
        if (mGameInfo.down_apk_url != null && !mGameInfo.down_apk_url.isEmpty()) {
            downApkUrl = mGameInfo.down_apk_url;
        }

        if (webSite != null && !webSite.isEmpty()) {
            binding.includeContent.include1.idIgbGoodsGameUrl.setVisibility(View.VISIBLE);
        } else {
            binding.includeContent.include1.idIgbGoodsGameUrl.setVisibility(View.GONE);
        }
        if (downApkUrl != null && !downApkUrl.isEmpty()) {
            binding.includeContent.include1.idIgbApkDownload.setVisibility(View.VISIBLE);
        } else {
            binding.includeContent.include1.idIgbApkDownload.setVisibility(View.GONE);
        }

        // The parameter shadows the field. The code above reads the new object, and from here on
        // the field holds it too.
        this.mGameInfo = mGameInfo;
        mProductCartMode = mGameInfo.cartMode;
        //商品封面
        Glide.with(this).load(mGameInfo.picUrl)
                .placeholder(R.drawable.igb_error_img_icon)
                .error(R.drawable.igb_error_img_icon)
                .into(binding.includeContent.include9.imgPic2);

        //商品标题
        binding.includeContent.include9.tvGoodsTitle2.setText(mGameInfo.title);

        // mGoodsName must be set before the view event below, which reports it.
        setToolBarTitle(mGoodsName = mGameInfo.title);
        mSupportAreaList.clear();
        // A null supportAreas leaves the list empty, not stale.
        if (supportAreas != null) {
            mSupportAreaList.addAll(supportAreas);
        }

        if (mOriginType != null && !mOriginType.isEmpty()) {
            EventUtil.lookInfo(this, mOriginType, mGoodsId, mGoodsName);
        } else {
            EventUtil.lookInfo(this, "normal", mGoodsId, mGoodsName);
        }

        //服务/售后/充值说明
        if (mGameInfo.relatedInstructions != null && !mGameInfo.relatedInstructions.isEmpty()) {
            binding.includeContent.include11.wbRelatedInstructions2.setVisibility(View.VISIBLE);
            setupGoodsDescriptionWebView(binding.includeContent.include11.wbRelatedInstructions2);
            // The HTML is parsed and loaded against the API host, so relative links and images
            // resolve there. Tables are forced to auto width.
            Document document = Jsoup.parse(mGameInfo.relatedInstructions, IGBConstant.WWW_API_HOST);
            prepareGoodsDescriptionDocument(document);
            Elements tables = document.select("table");
            for (Element table : tables) {
                table.attr("style", "width: auto !important;");
            }
            binding.includeContent.include11.wbRelatedInstructions2.loadDataWithBaseURL(IGBConstant.WWW_API_HOST, document.toString(), "text/html", "UTF-8", null);
        } else {
            binding.includeContent.include11.wbRelatedInstructions2.setVisibility(View.GONE);
        }

        //服务/售后/虚拟商品/退款详情
        if (mGameInfo.productNoteTop != null && !mGameInfo.productNoteTop.isEmpty()) {
            binding.includeContent.include11.wbRefundDetail2.setVisibility(View.VISIBLE);
            setupGoodsDescriptionWebView(binding.includeContent.include11.wbRefundDetail2);
            Document document = Jsoup.parse(mGameInfo.productNoteTop, IGBConstant.WWW_API_HOST);
            prepareGoodsDescriptionDocument(document);
            Elements tables = document.select("table");
            for (Element table : tables) {
                table.attr("style", "width: auto !important;");
            }
            binding.includeContent.include11.wbRefundDetail2.loadDataWithBaseURL(IGBConstant.WWW_API_HOST, document.toString(), "text/html", "UTF-8", null);
        } else {
            binding.includeContent.include11.wbRefundDetail2.setVisibility(View.GONE);
        }

        //系统区服选择
        this.systemBOList.clear();
        // The parameter shadows the field and must not be null. The flags row is only ever shown
        // here, so it stays visible after a later empty list.
        this.systemBOList.addAll(systemBOList);
        mTagAdapter.setData(systemBOList);
        mTagAdapter.notifyDataChanged();
        if (!this.systemBOList.isEmpty()) {
            binding.includeContent.include99.flSystemSelect.setVisibility(View.VISIBLE);
            binding.includeContent.include99.idRoleServerSystem.setVisibility(View.VISIBLE);
        }

        // The loop below only appends to mWalletList, mGoodsList and mFragmentList. They must be
        // empty by this point, or items from an earlier response would show twice.
        clearGoodsItemsForRefresh();

        //商品
        binding.includeContent.include0.goodsTabViewPager.setVisibility(View.VISIBLE);

        // An empty roleQueryType falls back to "1", the same default the field starts with. When
        // the query type changes, the reservation, the stored source data, any pending dynamic
        // refresh and the presenter's copy are all dropped, so data from the old query type cannot
        // be reused.
        final String previousRoleQueryType = role_query_type;
        role_query_type = TextUtils.isEmpty(item.roleQueryType) ? "1" : item.roleQueryType;
        if (!TextUtils.equals(previousRoleQueryType, role_query_type)) {
            mReserveBO = null;
            mGoodsDetailSourceData = "";
            mPendingDynamicSourceRefresh = false;
            resetPresenterGoodsSourceData();
        }

        //钱包
        role_type = item.roleType;
        mCheckRole = item.checkRole;
        mEnableDynamicItem = item.enableDynamicItem;
        final boolean dynamicGoodsPageUsed = hasDynamicGoodsPage(item, goodsInfo);
        // If this page does not use dynamic goods, the stored source data is discarded. The
        // equality check below then cannot match, and the page is not marked ready.
        if (!dynamicGoodsPageUsed) {
            mGoodsDetailSourceData = "";
            mPendingDynamicSourceRefresh = false;
            resetPresenterGoodsSourceData();
        }
        // Dynamic goods count as ready only when all four hold: this response answers a dynamic
        // refresh, the page still uses dynamic goods, the snapshot taken at entry is usable, and
        // it still equals the current source data. For example, a refresh sent with source "A" is
        // not ready if the source has since become "B".
        mDynamicGoodsReady = wasDynamicGoodsRefreshing && dynamicGoodsPageUsed
                && DynamicGoodsPolicy.hasUsableSourceData(expectedDynamicSourceData)
                && TextUtils.equals(expectedDynamicSourceData, mGoodsDetailSourceData);
        // This runs after mDynamicGoodsReady is settled, so it sees the result computed for this
        // response.
        refreshPendingDynamicGoods();

        // item.roleType, payDesc, rolePicUrl and roleDesc are called without null checks, so the
        // response must supply them as non-null strings. An empty roleType skips all role input
        // setup.
        if (!role_type.isEmpty()) {
            binding.includeContent.include99.idIgbGoodsInputVisible.setVisibility(View.VISIBLE);

            // Role input state is reset for the new response. Both spinners lose their adapters
            // and stay disabled until server data arrives.
            isSuccessRoleInfo = false;
            isClickWalletItem = false;
            isClickGoodsItem = false;
            binding.includeContent.include99.idIgbGoodsText.setVisibility(View.GONE);
            spinnerList.clear();
            spinnerList2.clear();
            binding.includeContent.include99.igbGoodsSpinner.setAdapter(null);
            binding.includeContent.include99.igbGoodsSpinner.setEnabled(false);
            binding.includeContent.include99.igbGoodsSpinner2.setAdapter(null);
            binding.includeContent.include99.igbGoodsSpinner2.setEnabled(false);
            isGetServer = false;
            binding.includeContent.include99.getRoot().setVisibility(View.VISIBLE);

            if (!item.payDesc.isEmpty()) {
                binding.includeContent.include99.idIgbGoodsWalletTitle.setVisibility(View.VISIBLE);
                binding.includeContent.include99.idIgbGoodsWalletPayTitle.setText(item.payDesc);
            } else {
                binding.includeContent.include99.idIgbGoodsWalletTitle.setVisibility(View.GONE);
            }

            // The role types only turn views VISIBLE and never hide others. A type not listed
            // still shows the block, with only the title row set. roleidPicUrl is replaced only
            // when a picture URL is given.
            switch (role_type) {
                case "1":
                    if (!item.rolePicUrl.isEmpty()) {
                        binding.includeContent.include99.igbProblemImage.setVisibility(View.VISIBLE);
                        roleidPicUrl = item.rolePicUrl;
                    } else {
                        binding.includeContent.include99.igbProblemImage.setVisibility(View.GONE);
                    }
                    binding.includeContent.include99.idGoodsInputGameId.setVisibility(View.VISIBLE);
                    if (!item.roleDesc.isEmpty()) {
                        binding.includeContent.include99.idIgbGoodsInputGameId.setHint(item.roleDesc);
                    } else {
                        binding.includeContent.include99.idIgbGoodsInputGameId.setHint(R.string.igb_goods_wallet_pay_game_id_hint);
                    }
                    break;

                case "2":
                    binding.includeContent.include99.idGoodsInputGameId.setVisibility(View.VISIBLE);
                    binding.includeContent.include99.idGoodsSelectServer.setVisibility(View.VISIBLE);
                    if (!item.rolePicUrl.isEmpty()) {
                        binding.includeContent.include99.igbProblemImage.setVisibility(View.VISIBLE);
                        roleidPicUrl = item.rolePicUrl;
                    } else {
                        binding.includeContent.include99.igbProblemImage.setVisibility(View.GONE);
                    }
                    if (!item.roleDesc.isEmpty()) {
                        binding.includeContent.include99.idIgbGoodsInputGameId.setHint(item.roleDesc);
                    }

                    binding.includeContent.include99.igbSpinnerText.setVisibility(View.VISIBLE);
                    binding.includeContent.include99.igbSpinnerText.setText(R.string.igb_goods_wallet_pay_no_input_role);

                    break;

                case "3":
                    binding.includeContent.include99.igbProblemImage2.setVisibility(View.GONE);
                    binding.includeContent.include99.idGoodsInputGameId.setVisibility(View.VISIBLE);
                    binding.includeContent.include99.idGoodsInputRoleName.setVisibility(View.VISIBLE);
                    binding.includeContent.include99.idIgbGoodsInputGameId.setHint(R.string.igb_goods_wallet_pay_input_role_id);
                    if (!item.rolePicUrl.isEmpty()) {
                        binding.includeContent.include99.igbProblemImage.setVisibility(View.VISIBLE);
                        roleidPicUrl = item.rolePicUrl;
                    } else {
                        binding.includeContent.include99.igbProblemImage.setVisibility(View.GONE);
                    }
                    break;

                // Types 4 and 6 load the full server list, and type 10 loads the first server
                // level with an empty parent. Each call passes the current time as a string.
                case "4":
                    // 获取区服
                    mPresenter.getServerListAll(DateUtil.getCurTimeLong() + "");

                    binding.includeContent.include99.idGoodsSelectServer.setVisibility(View.VISIBLE);
                    binding.includeContent.include99.idGoodsInputRoleName.setVisibility(View.VISIBLE);

                    binding.includeContent.include99.igbSpinnerText.setVisibility(View.VISIBLE);

                    if (!item.roleDesc.isEmpty()) {
                        binding.includeContent.include99.idIgbGoodsInputRoleName2.setHint(item.roleDesc);
                    } else {
                        binding.includeContent.include99.idIgbGoodsInputRoleName2.setHint(R.string.igb_goods_wallet_pay_game_id_hint);
                    }

                    if (!item.rolePicUrl.isEmpty()) {
                        // Types 4, 6 and 10 use igbProblemImage2. All other types use
                        // igbProblemImage.
                        binding.includeContent.include99.igbProblemImage2.setVisibility(View.VISIBLE);
                        roleidPicUrl = item.rolePicUrl;
                    } else {
                        binding.includeContent.include99.igbProblemImage2.setVisibility(View.GONE);
                    }
                    break;

                case "5":
                    binding.includeContent.include99.idGoodsInputGameId.setVisibility(View.VISIBLE);
                    binding.includeContent.include99.idGoodsSelectServer.setVisibility(View.VISIBLE); //服务器
                    binding.includeContent.include99.igbSpinnerText.setVisibility(View.VISIBLE);
                    if (!item.rolePicUrl.isEmpty()) {
                        binding.includeContent.include99.igbProblemImage.setVisibility(View.VISIBLE);
                        roleidPicUrl = item.rolePicUrl;
                    } else {
                        binding.includeContent.include99.igbProblemImage.setVisibility(View.GONE);
                    }

                    if (!item.roleDesc.isEmpty()) {
                        binding.includeContent.include99.idIgbGoodsInputGameId.setHint(item.roleDesc);
                    } else {
                        binding.includeContent.include99.idIgbGoodsInputGameId.setHint(R.string.igb_goods_wallet_pay_input_account_id);
                    }
                    binding.includeContent.include99.igbSpinnerText.setText(R.string.igb_goods_wallet_pay_select_server_role_name);
                    break;

                case "6":
                    // 获取区服
                    mPresenter.getServerListAll(DateUtil.getCurTimeLong() + "");

                    binding.includeContent.include99.igbSpinnerText.setVisibility(View.VISIBLE);
                    //服务器spinner
                    binding.includeContent.include99.idGoodsSelectServer.setVisibility(View.VISIBLE);
                    //游戏角色名称
                    binding.includeContent.include99.idGoodsInputRoleName.setVisibility(View.VISIBLE);

                    if (!item.rolePicUrl.isEmpty()) {
                        binding.includeContent.include99.igbProblemImage2.setVisibility(View.VISIBLE);
                        roleidPicUrl = item.rolePicUrl;
                    } else {
                        binding.includeContent.include99.igbProblemImage2.setVisibility(View.GONE);
                    }

                    if (!item.roleDesc.isEmpty()) {
                        binding.includeContent.include99.idIgbGoodsInputRoleName2.setHint(item.roleDesc);
                    }

                    break;

                case "7":
                    binding.includeContent.include99.idGoodsInputGameId.setVisibility(View.VISIBLE); // 游戏账号/Id

                    binding.includeContent.include99.idGoodsInputRoleName.setVisibility(View.VISIBLE);
                    binding.includeContent.include99.igbProblemImage2.setVisibility(View.GONE);

                    binding.includeContent.include99.idIgbGoodsInputGameId.setHint(R.string.igb_goods_wallet_pay_input_account_id);
                    binding.includeContent.include99.idIgbGoodsInputRoleName2.setHint(R.string.igb_goods_wallet_pay_input_role_id);

                    if (!item.rolePicUrl.isEmpty()) {
                        binding.includeContent.include99.igbProblemImage.setVisibility(View.VISIBLE);
                        roleidPicUrl = item.rolePicUrl;
                    } else {
                        binding.includeContent.include99.igbProblemImage.setVisibility(View.GONE);
                    }
                    break;

                case "8":
                    binding.includeContent.include99.idGoodsInputGameId.setVisibility(View.VISIBLE);
                    binding.includeContent.include99.idGoodsSelectServer.setVisibility(View.VISIBLE);
                    if (!item.rolePicUrl.isEmpty()) {
                        binding.includeContent.include99.igbProblemImage.setVisibility(View.VISIBLE);
                        roleidPicUrl = item.rolePicUrl;
                    } else {
                        binding.includeContent.include99.igbProblemImage.setVisibility(View.GONE);
                    }

                    if (!item.roleDesc.isEmpty()) {
                        binding.includeContent.include99.idIgbGoodsInputGameId.setHint(item.roleDesc);
                    } else {
                        binding.includeContent.include99.idIgbGoodsInputGameId.setHint(R.string.igb_goods_wallet_pay_input_account_id);
                    }
                    binding.includeContent.include99.igbSpinnerText.setVisibility(View.VISIBLE);
                    break;

                case "9":
                    binding.includeContent.include99.idGoodsInputGameId.setVisibility(View.VISIBLE);
                    binding.includeContent.include99.idGoodsSelectServer.setVisibility(View.VISIBLE); //第一级选择服务器
                    binding.includeContent.include99.idGoodsSelectServer2.setVisibility(View.VISIBLE); //第二级选择服务器
                    if (!item.rolePicUrl.isEmpty()) {
                        binding.includeContent.include99.igbProblemImage.setVisibility(View.VISIBLE);
                        roleidPicUrl = item.rolePicUrl;
                    } else {
                        binding.includeContent.include99.igbProblemImage.setVisibility(View.GONE);
                    }

                    if (!item.roleDesc.isEmpty()) {
                        binding.includeContent.include99.idIgbGoodsInputGameId.setHint(item.roleDesc);
                    } else {
                        binding.includeContent.include99.idIgbGoodsInputGameId.setHint(R.string.igb_goods_wallet_pay_input_account_id);
                    }
                    binding.includeContent.include99.igbSpinnerText.setVisibility(View.VISIBLE);
                    binding.includeContent.include99.igbSpinnerText.setText(R.string.igb_goods_wallet_pay_input_account_id_select_server);
                    binding.includeContent.include99.igbSpinnerText2.setVisibility(View.VISIBLE);
                    binding.includeContent.include99.igbSpinnerText2.setText(R.string.igb_goods_wallet_pay_first_select_server);
                    break;

                case "10":
                    mPresenter.getServer(role_type, "", DateUtil.getCurTimeLong() + "");
                    binding.includeContent.include99.idGoodsSelectServer.setVisibility(View.VISIBLE); //游戏第一级服务器
                    binding.includeContent.include99.idGoodsInputRoleName.setVisibility(View.VISIBLE);  //游戏账号
                    binding.includeContent.include99.idGoodsSelectServer2.setVisibility(View.VISIBLE);  //选择大区服务器

                    if (!item.rolePicUrl.isEmpty()) {
                        binding.includeContent.include99.igbProblemImage2.setVisibility(View.VISIBLE);
                        roleidPicUrl = item.rolePicUrl;
                    } else {
                        binding.includeContent.include99.igbProblemImage2.setVisibility(View.GONE);
                    }

                    if (!item.roleDesc.isEmpty()) {
                        //游戏帐号
                        binding.includeContent.include99.idIgbGoodsInputRoleName2.setHint(item.roleDesc);
                    } else {
                        //请输入游戏账号
                        binding.includeContent.include99.idIgbGoodsInputRoleName2.setHint(R.string.igb_goods_wallet_pay_input_account);
                    }
                    //请选择游戏所属区服
                    binding.includeContent.include99.igbSpinnerText.setVisibility(View.VISIBLE);
                    binding.includeContent.include99.igbSpinnerText2.setVisibility(View.VISIBLE);
                    binding.includeContent.include99.igbSpinnerText2.setText(R.string.igb_goods_wallet_pay_first_input_account);
                    break;

                default:
                    break;
            }
        }

        //默认选中第几个，0为选中钱包，1为选中商品
        TabLayout tabLayout = binding.includeContent.include0.idGoodsTabLayout;

        if (goodsInfo != null && !goodsInfo.isEmpty()) {
            for (Igb2GoodInfoBO itemGoodsBO : goodsInfo) {
                // Items whose buyFlag is -9 are left out of both lists. If every item is -9, the
                // empty state is shown, just as for a null or empty list.
                if (itemGoodsBO.buyFlag != -9) {
                    if (itemGoodsBO.walletFlag) {
                        mWalletList.add(itemGoodsBO);
                    } else {
                        mGoodsList.add(itemGoodsBO);
                    }
                }

            }
            // The tab bar appears only when both wallet and mall items exist. With one kind, a
            // single page is shown with no tabs.
            if (mWalletList.isEmpty() || mGoodsList.isEmpty()) {
                tabLayout.setVisibility(View.GONE);
            }
            if (!mWalletList.isEmpty() && !mGoodsList.isEmpty()) {
                // Wallet is page 0 and mall is page 1. onPageSelected and the tab positions rely
                // on this order. The third argument is true when the current area does not support
                // the wallet.
                mFragmentList.add(GoodsF_Wallet.newInstance(mWalletList, 0, !isWalletSupportedInCurrentArea()));
                mFragmentList.add(GoodsF_Mall.newInstance(mGoodsList, 1));
                fragmentPagerAdapter = new IGBFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList, binding.includeContent.include0.goodsTabViewPager);
                binding.includeContent.include0.goodsTabViewPager.setAdapter(fragmentPagerAdapter);
                fragmentPagerAdapter.recalculateViewPagerHeight();

                binding.includeContent.include0.idGoodsTabLayout.setVisibility(View.VISIBLE);
                // Existing tabs are removed first, so a repeated response still leaves exactly two
                // tabs to match the two pages.
                binding.includeContent.include0.idGoodsTabLayout.removeAllTabs();
                binding.includeContent.include0.idGoodsTabLayout.addTab(binding.includeContent.include0.idGoodsTabLayout.newTab().setText(R.string.igb_mine_game_wallet));  // 钱包
                binding.includeContent.include0.idGoodsTabLayout.addTab(binding.includeContent.include0.idGoodsTabLayout.newTab().setText(R.string.igb_goods_wallet_pay_good_shop));  // 商城
                TabLayoutUtil.disableTabTooltipWithListener(binding.includeContent.include0.idGoodsTabLayout);
                binding.includeContent.include0.idGoodsTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        binding.includeContent.include0.goodsTabViewPager.setCurrentItem(tab.getPosition());
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }
                });

                if (!mWalletList.isEmpty()) {
                    binding.includeContent.include0.goodsTabViewPager.setCurrentItem(0);
                    showWalletContentIfSupported();
                } else {
                    binding.includeContent.include0.goodsTabViewPager.setCurrentItem(1);
                    binding.includeContent.include99.getRoot().setVisibility(View.GONE);
                }

                binding.includeContent.include0.goodsTabViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // getTabAt cannot return null here, because this listener is only attached
                        // when there are two tabs and two pages.
                        binding.includeContent.include0.idGoodsTabLayout.getTabAt(position).select();
                        fragmentPagerAdapter.recalculateViewPagerHeight();
                        if (position == 0) {//点击钱包
                            binding.includeGoodsBottom.getRoot().setVisibility(View.GONE);
                            showWalletContentIfSupported();
                        } else {
                            //点击商品
                            binding.includeWalletBottom.getRoot().setVisibility(View.GONE); // 底部钱包 closed
                            binding.includeContent.include99.getRoot().setVisibility(View.GONE);

                            // The goods bottom bar comes back only after a goods item has been
                            // picked. The flag is cleared above only when role_type is non-empty.
                            if (isClickGoodsItem) {
                                binding.includeGoodsBottom.getRoot().setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }
            // Wallet-only: one page at index 0, with no tabs and no page listener.
            if (!mWalletList.isEmpty() && mGoodsList.isEmpty()) {
                mFragmentList.add(GoodsF_Wallet.newInstance(mWalletList, 0, !isWalletSupportedInCurrentArea()));
                fragmentPagerAdapter = new IGBFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList, binding.includeContent.include0.goodsTabViewPager);
                fragmentPagerAdapter.recalculateViewPagerHeight();
                binding.includeContent.include0.goodsTabViewPager.setAdapter(fragmentPagerAdapter);
            }
            // For a mall-only page the role input block is hidden, because in this layout it is
            // shown only with the wallet.
            if (!mGoodsList.isEmpty() && mWalletList.isEmpty()) {
                binding.includeContent.include99.getRoot().setVisibility(View.GONE);
                mFragmentList.add(GoodsF_Mall.newInstance(mGoodsList, 1));
                fragmentPagerAdapter = new IGBFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList, binding.includeContent.include0.goodsTabViewPager);
                fragmentPagerAdapter.recalculateViewPagerHeight();
                binding.includeContent.include0.goodsTabViewPager.setAdapter(fragmentPagerAdapter);
            }
            if (mWalletList.isEmpty() && mGoodsList.isEmpty()) {
                showGoodsItemsEmptyState();
            }
            // This runs for every non-empty goodsInfo, after the fragments exist.
            hideWalletPurchaseControlsIfUnsupported();
        } else {
            showGoodsItemsEmptyState();
        }

        // With mall items only, this calls onItem with 1, the mall page index used above, and 0.
        // Any other outcome sets up the inline role query instead.
        if (!mGoodsList.isEmpty() && mWalletList.isEmpty()) {
            onItem(1, 0);
        } else {
            setupInlineRoleQueryFragment(findInlineRoleQueryGoods());
        }
    }

}
