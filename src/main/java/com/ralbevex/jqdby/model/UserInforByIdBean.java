/*
 * Holds one user record as public fields read and written directly, with no accessors; the outer
 * bean wraps a result string, a message string and a DataBean that is null until assigned.
 */
package com.ralbevex.jqdby.model;

public class UserInforByIdBean {

    public String Result;
    public String Message;
    public DataBean Data;

    public static class DataBean {
        public int UserID;
        public int UserLevel;//用户等级
        public String HeadPortrait;//头像地址
        public String RegisterPhone;//电话
        public String NickName;//昵称
        public String UUID;
        public String RYToken;
        public int IsFirend;//是否是好友
        public String DateOfBirth;//出生年月
        public String HomeAddress;//老家地址
        public String LocationAddress;//所在地
        public int IsAttention;//是否关注用户

        /**
         * Builds a one-line dump of every field, with strings wrapped in single quotes and a null
         * string printed as 'null', so a fresh DataBean with only UserID set to 5 gives
         * DataBean{UserID=5, UserLevel=0, HeadPortrait='null', and so on.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "UserID=" + UserID +
                    ", UserLevel=" + UserLevel +
                    ", HeadPortrait='" + HeadPortrait + '\'' +
                    ", RegisterPhone='" + RegisterPhone + '\'' +
                    ", NickName='" + NickName + '\'' +
                    ", UUID='" + UUID + '\'' +
                    ", RYToken='" + RYToken + '\'' +
                    ", IsFirend=" + IsFirend +
                    ", DateOfBirth='" + DateOfBirth + '\'' +
                    ", HomeAddress='" + HomeAddress + '\'' +
                    ", LocationAddress='" + LocationAddress + '\'' +
                    ", IsAttention=" + IsAttention +
                    '}';
        }
    }
}
