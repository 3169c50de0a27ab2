// Stand-in for RxTool (vondear RxKit 2.x) com.vondear.rxtool.RxTimeTool.
package com.vondear.rxtool;

import java.text.DateFormat;
import java.util.Date;

public class RxTimeTool {
    public static String date2String(Date date, DateFormat format) {
        return format.format(date);
    }

    public static String getCurTimeString(DateFormat format) {
        return format.format(new Date());
    }
}
