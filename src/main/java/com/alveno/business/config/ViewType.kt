package com.alveno.business.config

/**
 *  describe: 用作popwindow的1标识值，
 */
object ViewType {
    /**
    1、季节：春，夏，秋，冬
    2、年份：2017,2016,2015
    3、吊牌价格：0-100 --------------  299 -
    4、一级分类：男装 女装
    5、颜色：白/棕色(B.eige) 灰色(SG 淡灰色) 黑色(BK 浅卡其色)
    6、尺码：50/闭码 46  46.5
    7、二级分类
     */
    const val StockSeason = 2
    const val StockYear = 3
    const val StockCategory = 4
    /**
     * The values follow the numbered list above, so this is 7 although it is declared after 4.
     */
    const val StockCategory2 = 7
    const val StockColor = 5
    const val StockSize = 6

    const val SupplierCategory = 8

    const val StockBasic = 1

    //图形报表
    const val ReportPiechart = 17

}
