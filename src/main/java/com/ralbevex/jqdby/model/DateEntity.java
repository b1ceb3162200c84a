/*
 * Holds one calendar day's display data in public fields with no accessors, so callers read and
 * write the fields directly, and only toString adds behaviour.
 */
package com.ralbevex.jqdby.model;

public class DateEntity {

    // 当前日期的毫秒数
    public long million;

    // 星期的名称
    public String  weekName;
    // 星期的序号
    public int weekNum;

    // 格式化后的年月日和星期
    public String date;

    // 是否是当前日期
    public boolean isToday;

    // 格式化后的年月日
    public String day;

    // 农历日期
    public String luna;

    // 是否选中
    public boolean isChecked = false;


    @Override
    public String toString() {
        // toString leaves out isChecked, so two entries that differ only in selection print the
        // same text.
        return "DateEntity{" +
                "million=" + million +
                ", weekName='" + weekName + '\'' +
                ", weekNum=" + weekNum +
                ", date='" + date + '\'' +
                ", isToday=" + isToday +
                ", day='" + day + '\'' +
                ", luna='" + luna + '\'' +
                '}';
    }
}
