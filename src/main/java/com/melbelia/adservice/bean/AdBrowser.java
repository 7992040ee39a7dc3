package com.melbelia.adservice.bean;

import java.util.List;

/**
 * Public fields with no setters. Unassigned ints read 0 and references read null.
 */
public class AdBrowser {
    public String adId; // 广告id
    public String userId; //用户id
    public String checkTime; //查看时间
    public String adName;   //广告名称
    public String adTitle;   //广告标题
    public String adCode;   //广告编号
    public String adType;   //广告类型
    public String picPath;   //图片广告
    public String videoPath;   //视频广告
    public int type; //  1文字广告 2图文广告  3视屏广告
    public String adContent;   //文字广告
    public List<String> adList;   //文字广告
    public int adCount;   //广告多少个
    public int status;   //状态(文字0 图文1 视频2)

    /**
     * Same name as IAd.getType, but the class does not declare IAd, so it cannot be passed where
     * IAd is expected.
     */
    public int getType() {
        return type;
    }

    public String getadContent() {
        return adContent;
    }
}
