/*
 * Holds the values of an app-update request as plain mutable string properties: app, device, user
 * and site codes, a location, and device hardware details. Each getter returns its field as stored
 * and each setter overwrites it with no checks, so any field that is never set reads back as null.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.AppUpdateModel;

@SuppressWarnings("ALL")
public class AppUpdateBody {
    private String AppCode;
    private String DeviceId;
    private String UserCode;
    /**
     * Latitude and longitude are held as strings, so no numeric range is checked here, and a
     * caller must parse them before doing any arithmetic.
     */
    private String Latitude;
    private String Longitude;
    private String Address;
    private String SiteCode;
    private String Field1;
    /**
     * Serial through Version_Release describe the device hardware. The sdk level is stored as a
     * string like the rest, not as a number.
     */
    private String Serial;
    private String Brand;
    private String Manufacturer;
    private String sdk;
    private String Model;
    private String Version_Release;

    public String getVersion_Release() {
        return Version_Release;
    }

    public void setVersion_Release(String version_Release) {
        Version_Release = version_Release;
    }

    public String getSerial() {
        return Serial;
    }

    public void setSerial(String serial) {
        Serial = serial;
    }

    public String getModel() {
        return Model;
    }

    public void setModel(String model) {
        Model = model;
    }

    public String getSdk() {
        return sdk;
    }

    public void setSdk(String sdk) {
        // The parameter has the same name as the field, so the this qualifier is needed. The other
        // setters take lower-case parameters that differ from their capitalised fields, so they
        // assign without it.
        this.sdk = sdk;
    }

    public String getBrand() {
        return Brand;
    }

    public void setBrand(String brand) {
        Brand = brand;
    }

    public String getManufacturer() {
        return Manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        Manufacturer = manufacturer;
    }

    public String getAppCode() {
        return AppCode;
    }

    public void setAppCode(String appCode) {
        AppCode = appCode;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public String getUserCode() {
        return UserCode;
    }

    public void setUserCode(String userCode) {
        UserCode = userCode;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getSiteCode() {
        return SiteCode;
    }

    public void setSiteCode(String siteCode) {
        SiteCode = siteCode;
    }

    public String getField1() {
        return Field1;
    }

    public void setField1(String field1) {
        Field1 = field1;
    }
}
