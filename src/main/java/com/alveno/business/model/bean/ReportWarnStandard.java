/*
 * Holds report warning thresholds as strings. Each field has a default from its initializer, so a
 * Gson-parsed object keeps that default for any key the JSON lacks. Fields marked with
 * SerializedName are read from the JSON key given there, not from the field name. The four rate
 * fields start at "0", thl and hhl at the text of Integer.MAX_VALUE (2147483647), and the rest at
 * Integer.MIN_VALUE (-2147483648). Only ldl, zkl, hyvip and hygxl have float accessors, and these
 * parse the stored text on every call.
 */
package com.alveno.business.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 后台相关预警标准
 */
public class ReportWarnStandard {

    /**
     * 老会员成交占比低于等于
     */
    private String ldl = "0";
    /**
     * 折扣率低于等于
     */
    private String zkl = "0";
    /**
     * 今日会员转化率
     */
    private String hyvip = "0";
    /**
     * 今日会员贡献率
     */
    private String hygxl = "0";
    /**
     * 提货率
     */
    private String thl = String.valueOf(Integer.MAX_VALUE);
    /**
     * 回馈率
     */
    private String hhl = String.valueOf(Integer.MAX_VALUE);
    /**
     * 30天以上成交老会员数
     */
    @SerializedName("MonthlyTurnover4OldVIPNum")
    private String lhycjs = String.valueOf(Integer.MIN_VALUE);
    /**
     * 本月新增会员数
     */
    @SerializedName("newMonthVIPNum")
    private String xzhy = String.valueOf(Integer.MIN_VALUE);
    /**
     * 月目标
     */
    @SerializedName("monthTarget")
    private String yxs = String.valueOf(Integer.MIN_VALUE);
    /**
     * 当前店铺平均单量
     */
    @SerializedName("dl")
    private String orderCount = String.valueOf(Integer.MIN_VALUE);
    /**
     * 当前各店平均销量
     */
    @SerializedName("xl")
    private String orderProducts = String.valueOf(Integer.MIN_VALUE);
    /**
     * 当前公司客单价
     */
    @SerializedName("kdj")
    private String custPiecePrice = String.valueOf(Integer.MIN_VALUE);
    /**
     * 当前各店会员退货率
     */
    @SerializedName("hyhtl")
    private String custBackRate = String.valueOf(Integer.MIN_VALUE);


    /**
     * Returns the raw text read from the JSON key dl without parsing it, so a caller that needs a
     * number must convert it.
     */
    public String getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public String getOrderProducts() {
        return orderProducts;
    }

    public void setOrderProducts(String orderProducts) {
        this.orderProducts = orderProducts;
    }

    public String getCustPiecePrice() {
        return custPiecePrice;
    }

    public void setCustPiecePrice(String custPiecePrice) {
        this.custPiecePrice = custPiecePrice;
    }

    public String getCustBackRate() {
        return custBackRate;
    }

    public void setCustBackRate(String custBackRate) {
        this.custBackRate = custBackRate;
    }

    public String getYxs() {
        return yxs;
    }

    public void setYxs(String yxs) {
        this.yxs = yxs;
    }

    public String getLhycjs() {
        return lhycjs;
    }

    public void setLhycjs(String lhycjs) {
        this.lhycjs = lhycjs;
    }

    public String getXzhy() {
        return xzhy;
    }

    public void setXzhy(String xzhy) {
        this.xzhy = xzhy;
    }

    public String getThl() {
        return thl;
    }

    public void setThl(String thl) {
        this.thl = thl;
    }

    public String getHhl() {
        return hhl;
    }

    public void setHhl(String hhl) {
        this.hhl = hhl;
    }

    public String getLdl() {
        return ldl;
    }

    public void setLdl(String ldl) {
        this.ldl = ldl;
    }

    public String getZkl() {
        return zkl;
    }

    public void setZkl(String zkl) {
        this.zkl = zkl;
    }

    public String getHyvip() {
        return hyvip;
    }

    public void setHyvip(String hyvip) {
        this.hyvip = hyvip;
    }

    public String getHygxl() {
        return hygxl;
    }

    public void setHygxl(String hygxl) {
        this.hygxl = hygxl;
    }

    /**
     * Parses ldl on every call. The default "0" gives 0.0f, text that is not a number throws
     * NumberFormatException, and a null passed to setLdl makes this throw NullPointerException.
     */
    public float getLdlF() {
        return Float.parseFloat(ldl);
    }

    /**
     * Works like getLdlF, so a zkl of "0.85" comes back as 0.85f.
     */
    public float getZklF() {
        return Float.parseFloat(zkl);
    }

    public float getHyvipF() {
        return Float.parseFloat(hyvip);
    }

    /**
     * Parses hygxl, the same field that getHygxl returns, so the default "0" gives 0.0f.
     */
    public float getVipgxlF() {
        return Float.parseFloat(hygxl);
    }
}
