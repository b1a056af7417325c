package com.valvivik.igamebuy.module.goods.business_object;

public class GoodsInfoBO {

    /**
     * Same as the five-argument constructor with extInfo set to null.
     */
    public GoodsInfoBO(String goodsId, int goodsNum, String gameInfo, String giftPackImageUrl) {
       this(goodsId,  goodsNum,  gameInfo,  giftPackImageUrl,null);
    }

    /**
    * @param goodsId 商品ID
    * @param goodsNum 商品数量
    * @param gameInfo 游戏信息
    * @param giftPackImageUrl 礼包图片URL
    * @param extInfo 扩展信息
    */
    public GoodsInfoBO(String goodsId, int goodsNum, String gameInfo, String giftPackImageUrl, String extInfo) {
        this.goodsid = goodsId;
        this.goodsnum = goodsNum;
        this.gameinfo = gameInfo;
        this.giftPackImageUrl = giftPackImageUrl;
        this.extInfo = extInfo;
    }

    public String goodsid;
    public int goodsnum;
    public String gameinfo;
    public String giftPackImageUrl;
    public String extInfo; // 扩展信息
}
