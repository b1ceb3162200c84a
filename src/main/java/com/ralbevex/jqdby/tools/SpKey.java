/*
 * Shared constants: string names for stored or passed values such as tokens, phone, role, location
 * and address id, plus small integer tags. All are public static final compile-time constants, so
 * callers compile the values in and must be rebuilt when one changes.
 */
package com.ralbevex.jqdby.tools;

public class SpKey {
    public static final String TYPE = "TYPE";
    //UMeng app key
    public static final String UMENGAPPKEY = "YOUR_UMENG_APP_KEY";

    public static final String USER_PORTRSIT = "HeadPortrait";
    public static final String USER_PHONE = "Phone";
    /**
     * LOGIN_TOKEN and USER_TOKEN hold different strings, so they name separate entries.
     */
    public static final String LOGIN_TOKEN = "token";
    public static final String LOGIN_ID = "loginId";
    public static final String MOBILE_PHONE = "mobile_phone";
    public static final String PASSWORD = "password";
    public static final String USER_TOKEN = "user_token";
    public static final String RY_TOKEN = "RYToken";
    /**
     * These are strings, not the ints ONE_TAG and TWO_TAG, so they cannot stand in for them in int
     * comparisons.
     */
    public static final String ONE = "1";
    public static final String TOW = "2";
    public static final String FRUITS_VEGETABLES = "生鲜果蔬";
    public static final String FIRST_ENTRY = "First_entry";
    //国家
    public static final String COUNTRY = "Country";
    //省
    public static final String PROVINCE = "Province";
    //市
    public static final String CITY = "City";
    //第三方登陆类型
    public static final String THIRD_LOGIN_TYPE = "ThirdLoginType";
    public static final String AOINAME = "AoiName";
    public static final String DELIVERYMODE = "DeliveryMode";
    public static final String GOODSDETAIL = "goodsdetail";
    //用户信息
    public static final String USER_LEVEL = "UserLevel";
    public static final String BUSACCOUNTID = "BusAccountId";
    public static final int ISORDER = 1;

    //UUID
    public static final String UUID = "UUID";
    //创建时间
    public static final String CREATETIME = "CreateTime";
    /**
     * Tags run from 1 to 10, then 13 and 15; there are none for 11, 12 or 14.
     */
    public static final int ONE_TAG = 1;
    public static final int TWO_TAG = 2;
    public static final int THREE_TAG = 3;
    public static final int FOUR_TAG = 4;
    public static final int FIVE_TAG = 5;
    public static final int SIX_TAG = 6;
    public static final int SEVEN_TAG = 7;
    public static final int EITHG_TAG = 8;
    public static final int NINE_TAG = 9;
    public static final int TEN_TAG = 10;
    public static final int THIRTEEN_TAG = 13;
    public static final int FIFTEEN_TAG = 15;

    public static final String ROLEID = "RoleId";

    public static final String PARENTACCOUNTID = "ParentAccountId";
    public static final String GROUPID = "GroupId";
    public static final String ISUPDATE = "IsUpdate";
    public static final String GPS_LNG = "gpsLng";
    public static final String GPS_LAT = "gpsLat";
    //用户收货地址id
    public static final String USER_ADDRESS_ID = "UserAddressId";
    public static final String isStart ="isStart" ;

    public static final String ADDRESSNAME = "addressname" ;

}
