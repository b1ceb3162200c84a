/*
 * Holds a login response: a Data record plus text Message and Result fields. The record carries
 * account, group, role and parent ids, a phone number, two int flags, a creation time and two
 * token strings. Setters assign values directly and getters return them, with no checks. Unset
 * ints read 0 and unset strings read null, so callers cannot tell a missing id from a real zero.
 */
package com.ralbevex.jqdby.model;

public class LoginBean {

    /**
     * Null until setData is called; check it before reading any account field.
     */
    private DataBean Data;
    private String Message;
    private String Result;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public static class DataBean {

        /**
         * Ids are primitive ints with no range check; zero is also what an unset id returns.
         */
        private int BusAccountId;
        private int GroupId;
        private String MobilePhone;
        private int RoleId;
        /**
         * IsUpdate and IsRegistym are ints rather than booleans, so any integer value is stored as
         * given.
         */
        private int IsUpdate;
        private String CreateTime;
        private int IsRegistym;
        /**
         * Because the name starts with two capitals, JavaBeans introspection keeps the property as
         * RYToken instead of lowercasing its first letter.
         */
        private String RYToken;
        /**
         * Unlike the other fields, this one starts in lower case; its accessors getUmsRegId and
         * setUmsRegId map to the property umsRegId.
         */
        private String umsRegId;
        private int ParentAccountId;

        public int getBusAccountId() {
            return BusAccountId;
        }

        public void setBusAccountId(int BusAccountId) {
            this.BusAccountId = BusAccountId;
        }

        public int getGroupId() {
            return GroupId;
        }

        public void setGroupId(int GroupId) {
            this.GroupId = GroupId;
        }

        public String getMobilePhone() {
            return MobilePhone;
        }

        public void setMobilePhone(String MobilePhone) {
            this.MobilePhone = MobilePhone;
        }

        public int getRoleId() {
            return RoleId;
        }

        public void setRoleId(int RoleId) {
            this.RoleId = RoleId;
        }

        public int getIsUpdate() {
            return IsUpdate;
        }

        public void setIsUpdate(int IsUpdate) {
            this.IsUpdate = IsUpdate;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getIsRegistym() {
            return IsRegistym;
        }

        public void setIsRegistym(int IsRegistym) {
            this.IsRegistym = IsRegistym;
        }

        public String getRYToken() {
            return RYToken;
        }

        public void setRYToken(String RYToken) {
            this.RYToken = RYToken;
        }

        public String getUmsRegId() {
            return umsRegId;
        }

        public void setUmsRegId(String umsRegId) {
            this.umsRegId = umsRegId;
        }

        public int getParentAccountId() {
            return ParentAccountId;
        }

        public void setParentAccountId(int ParentAccountId) {
            this.ParentAccountId = ParentAccountId;
        }
    }
}
