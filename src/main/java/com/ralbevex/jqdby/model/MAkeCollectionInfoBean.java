/*
 * Wraps a reply in a Result and Message string and one DataBean of eleven text fields about a bank
 * account, its region and a phone number. All values pass through setters and getters unchanged,
 * and nothing is validated or derived. A caller reads getData first and must handle null there,
 * since Data stays null until setData is called.
 */
package com.ralbevex.jqdby.model;

/**
 * Reply of SJComShopAccount/ComBankByBusAccountId: the shop's collection account.
 */
public class MAkeCollectionInfoBean {

    private String Result;
    private String Message;
    private DataBean Data;

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * A single object, not a list, so at most one account is carried per reply.
     */
    public static class DataBean {

        private String BankName;
        private String BankAddress;
        /**
         * The account number is kept as a String, so leading zeros and long digit runs survive
         * without numeric overflow.
         */
        private String BankAccount;
        private String AccountName;
        /**
         * Each region level (province, city and area) comes as a code and name pair; the type does
         * not check that a code matches its name.
         */
        private String BankProvinceCode;
        private String BankProvinceName;
        private String BankCityCode;
        /**
         * The getter is getBankCityCodeName, matching this field's name; the area pair below
         * follows the same pattern.
         */
        private String BankCityCodeName;
        private String BankAreaCode;
        private String BankAreaCodeName;
        /**
         * Also stored as text, so any formatting the sender used is kept as is.
         */
        private String BankPhone;

        public String getBankName() {
            return BankName;
        }

        public void setBankName(String BankName) {
            this.BankName = BankName;
        }

        public String getBankAddress() {
            return BankAddress;
        }

        public void setBankAddress(String BankAddress) {
            this.BankAddress = BankAddress;
        }

        public String getBankAccount() {
            return BankAccount;
        }

        public void setBankAccount(String BankAccount) {
            this.BankAccount = BankAccount;
        }

        public String getAccountName() {
            return AccountName;
        }

        public void setAccountName(String AccountName) {
            this.AccountName = AccountName;
        }

        public String getBankProvinceCode() {
            return BankProvinceCode;
        }

        public void setBankProvinceCode(String BankProvinceCode) {
            this.BankProvinceCode = BankProvinceCode;
        }

        public String getBankProvinceName() {
            return BankProvinceName;
        }

        public void setBankProvinceName(String BankProvinceName) {
            this.BankProvinceName = BankProvinceName;
        }

        public String getBankCityCode() {
            return BankCityCode;
        }

        public void setBankCityCode(String BankCityCode) {
            this.BankCityCode = BankCityCode;
        }

        public String getBankCityCodeName() {
            return BankCityCodeName;
        }

        public void setBankCityCodeName(String BankCityCodeName) {
            this.BankCityCodeName = BankCityCodeName;
        }

        public String getBankAreaCode() {
            return BankAreaCode;
        }

        public void setBankAreaCode(String BankAreaCode) {
            this.BankAreaCode = BankAreaCode;
        }

        public String getBankAreaCodeName() {
            return BankAreaCodeName;
        }

        public void setBankAreaCodeName(String BankAreaCodeName) {
            this.BankAreaCodeName = BankAreaCodeName;
        }

        public String getBankPhone() {
            return BankPhone;
        }

        public void setBankPhone(String BankPhone) {
            this.BankPhone = BankPhone;
        }
    }
}
