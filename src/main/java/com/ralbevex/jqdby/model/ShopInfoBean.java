/*
 * Holds one shop's profile as plain mutable data. The outer bean wraps a result string, a message
 * string and a single DataBean, and each accessor only stores or returns its field. Only the
 * nested DataBean implements Serializable, so it can be written with Java serialization on its own
 * while the outer wrapper cannot. Every DataBean field is a primitive or a String, which keeps the
 * whole DataBean serializable. Unset fields keep Java defaults: null strings, 0 numbers and false
 * booleans.
 */
package com.ralbevex.jqdby.model;

import java.io.Serializable;

public class ShopInfoBean {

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

    /**
     * Returns null until setData is called.
     */
    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding,
     * removing or retyping a field makes copies serialized before the change fail to read back.
     */
    public static class DataBean implements Serializable {

        /**
         * Ids and counts are ints defaulting to 0, so an unset value reads the same as a real 0.
         */
        private int ShopInfoId;
        private String ShopName;
        private int BusAccountId;
        /**
         * Hours, phone and licence text are stored as given; no format is checked.
         */
        private String BusinessHours;
        private String ContactTelephone;
        private String Businesslicense;
        /**
         * Any int is accepted; no range is enforced.
         */
        private int StarLevel;
        /**
         * Each code and its matching name (ProvinceCodeName and the like) are separate fields;
         * setting a code does not fill or update its name.
         */
        private String ProvinceCode;
        private String CityCode;
        private String DistrictCode;
        /**
         * lng and Lat are strings, so no numeric parsing or range check happens here; lng is the
         * only field starting lower-case, with accessors getLng and setLng.
         */
        private String lng;
        private String Lat;
        private String ShopAddress;
        /**
         * Stored as a whole int, so fractional values cannot be held.
         */
        private int ServiceRadiusKm;
        private String ShopIntroduction;
        private String ShopLogo;
        private int CodeCount;
        private int FollowCount;
        /**
         * DeliveryMode and IsAttention are raw ints with no named values in this class.
         */
        private int DeliveryMode;
        private String DaDaShopNo;
        private int IsAttention;
        private String CreateTime;
        private String ProductCategoryName;
        private String Contract;
        /**
         * Min and max are strings and are never compared, so a min above the max is kept as given.
         */
        private String MinDelivery;
        private String MaxDelivery;
        private String ProvinceCodeName;
        private String CityCodeName;
        private String DistrictCodeName;
        /**
         * Defaults to false until setIsDelete(true) is called; its getter is isIsDelete.
         */
        private boolean IsDelete;
        private String ContactUserName;

        /**
         * DistributionFee is declared below these accessors; Java lets a method body use a field
         * declared later, so the order has no effect.
         */
        public double getDistributionFee() {
            return DistributionFee;
        }

        /**
         * The parameter differs from the field only in case, so the plain assignment writes the
         * field; renaming the parameter to DistributionFee would make it assign to itself and
         * leave the field unchanged.
         */
        public void setDistributionFee(double distributionFee) {
            DistributionFee = distributionFee;
        }

        /**
         * Held as a double, so decimal fees carry binary rounding; for example 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        private double DistributionFee;

        public int getShopInfoId() {
            return ShopInfoId;
        }

        public void setShopInfoId(int ShopInfoId) {
            this.ShopInfoId = ShopInfoId;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public int getBusAccountId() {
            return BusAccountId;
        }

        public void setBusAccountId(int BusAccountId) {
            this.BusAccountId = BusAccountId;
        }

        public String getBusinessHours() {
            return BusinessHours;
        }

        public void setBusinessHours(String BusinessHours) {
            this.BusinessHours = BusinessHours;
        }

        public String getContactTelephone() {
            return ContactTelephone;
        }

        public void setContactTelephone(String ContactTelephone) {
            this.ContactTelephone = ContactTelephone;
        }

        public String getBusinesslicense() {
            return Businesslicense;
        }

        public void setBusinesslicense(String Businesslicense) {
            this.Businesslicense = Businesslicense;
        }

        public int getStarLevel() {
            return StarLevel;
        }

        public void setStarLevel(int StarLevel) {
            this.StarLevel = StarLevel;
        }

        public String getProvinceCode() {
            return ProvinceCode;
        }

        public void setProvinceCode(String ProvinceCode) {
            this.ProvinceCode = ProvinceCode;
        }

        public String getCityCode() {
            return CityCode;
        }

        public void setCityCode(String CityCode) {
            this.CityCode = CityCode;
        }

        public String getDistrictCode() {
            return DistrictCode;
        }

        public void setDistrictCode(String DistrictCode) {
            this.DistrictCode = DistrictCode;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getLat() {
            return Lat;
        }

        public void setLat(String Lat) {
            this.Lat = Lat;
        }

        public String getShopAddress() {
            return ShopAddress;
        }

        public void setShopAddress(String ShopAddress) {
            this.ShopAddress = ShopAddress;
        }

        public int getServiceRadiusKm() {
            return ServiceRadiusKm;
        }

        public void setServiceRadiusKm(int ServiceRadiusKm) {
            this.ServiceRadiusKm = ServiceRadiusKm;
        }

        public String getShopIntroduction() {
            return ShopIntroduction;
        }

        public void setShopIntroduction(String ShopIntroduction) {
            this.ShopIntroduction = ShopIntroduction;
        }

        public String getShopLogo() {
            return ShopLogo;
        }

        public void setShopLogo(String ShopLogo) {
            this.ShopLogo = ShopLogo;
        }

        public int getCodeCount() {
            return CodeCount;
        }

        public void setCodeCount(int CodeCount) {
            this.CodeCount = CodeCount;
        }

        public int getFollowCount() {
            return FollowCount;
        }

        public void setFollowCount(int FollowCount) {
            this.FollowCount = FollowCount;
        }

        public int getDeliveryMode() {
            return DeliveryMode;
        }

        public void setDeliveryMode(int DeliveryMode) {
            this.DeliveryMode = DeliveryMode;
        }

        public String getDaDaShopNo() {
            return DaDaShopNo;
        }

        public void setDaDaShopNo(String DaDaShopNo) {
            this.DaDaShopNo = DaDaShopNo;
        }

        public int getIsAttention() {
            return IsAttention;
        }

        public void setIsAttention(int IsAttention) {
            this.IsAttention = IsAttention;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getProductCategoryName() {
            return ProductCategoryName;
        }

        public void setProductCategoryName(String ProductCategoryName) {
            this.ProductCategoryName = ProductCategoryName;
        }

        public String getContract() {
            return Contract;
        }

        public void setContract(String Contract) {
            this.Contract = Contract;
        }

        public String getMinDelivery() {
            return MinDelivery;
        }

        public void setMinDelivery(String MinDelivery) {
            this.MinDelivery = MinDelivery;
        }

        public String getMaxDelivery() {
            return MaxDelivery;
        }

        public void setMaxDelivery(String MaxDelivery) {
            this.MaxDelivery = MaxDelivery;
        }

        public String getProvinceCodeName() {
            return ProvinceCodeName;
        }

        public void setProvinceCodeName(String ProvinceCodeName) {
            this.ProvinceCodeName = ProvinceCodeName;
        }

        public String getCityCodeName() {
            return CityCodeName;
        }

        public void setCityCodeName(String CityCodeName) {
            this.CityCodeName = CityCodeName;
        }

        public String getDistrictCodeName() {
            return DistrictCodeName;
        }

        public void setDistrictCodeName(String DistrictCodeName) {
            this.DistrictCodeName = DistrictCodeName;
        }

        public boolean isIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(boolean IsDelete) {
            this.IsDelete = IsDelete;
        }

        public String getContactUserName() {
            return ContactUserName;
        }

        public void setContactUserName(String ContactUserName) {
            this.ContactUserName = ContactUserName;
        }
    }
}
