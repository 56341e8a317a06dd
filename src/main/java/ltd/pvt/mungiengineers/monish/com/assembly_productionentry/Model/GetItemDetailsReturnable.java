/*
 * Carries one item line (ids, quantities, rates, units, dates and remarks) between Android
 * components by implementing Parcelable. writeToParcel writes the sixteen fields in a fixed order,
 * and the Parcel constructor, reached through CREATOR, reads them back in exactly that order. The
 * stream carries no field names, so both lists must change together. Boxed numbers go through
 * writeValue and readValue and strings through writeString and readString, and both pairs keep
 * null. The public no-argument constructor leaves every field null for callers to fill with
 * setters.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

import android.os.Parcel;
import android.os.Parcelable;

public class GetItemDetailsReturnable implements Parcelable {

    /**
     * Leaves all sixteen fields null; values arrive only through the setters.
     */
    public GetItemDetailsReturnable() {

    }

    /**
     * Protected, so code outside the package and its subclasses rebuilds instances through
     * CREATOR. Each read must mirror the write at the same position: reading Qty before ItemId
     * would return an Integer where a Float cast is applied and throw ClassCastException, and
     * other mismatches shift every later field.
     */
    protected GetItemDetailsReturnable(Parcel in) {
        // readValue reads the type tag that writeValue stored ahead of the value, so a null
        // written there comes back as null rather than 0.
        this.ItemId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.KCFlag = in.readString();
        this.Qty = (Float) in.readValue(Float.class.getClassLoader());
        this.AltQty = (Float) in.readValue(Float.class.getClassLoader());
        this.Rate = (Float) in.readValue(Float.class.getClassLoader());
        this.RequiredOnDate = in.readString();
        this.RequiredOnTime = in.readString();
        this.Unit = in.readString();
        this.AltUnit = in.readString();
        this.UnitId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.RUnitId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.AltUnitId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.ConversionRatio = (Float) in.readValue(Float.class.getClassLoader());
        this.UOMRatio = (Float) in.readValue(Float.class.getClassLoader());
        this.NetRate = (Float) in.readValue(Float.class.getClassLoader());
        this.Remarks = in.readString();
    }

    /**
     * Used by the platform to recreate instances: createFromParcel delegates to the Parcel
     * constructor, and newArray returns an array of the requested size with every slot null.
     */
    public static final Creator<GetItemDetailsReturnable> CREATOR = new Creator<GetItemDetailsReturnable>() {
        @Override
        public GetItemDetailsReturnable createFromParcel(Parcel in) {
            return new GetItemDetailsReturnable(in);
        }

        @Override
        public GetItemDetailsReturnable[] newArray(int size) {
            return new GetItemDetailsReturnable[size];
        }
    };

    public Integer getItemId() {
        return ItemId;
    }

    public void setItemId(Integer ItemId) {
        this.ItemId = ItemId;
    }

    public String getKCFlag() {
        return KCFlag;
    }

    public void setKCFlag(String KCFlag) {
        this.KCFlag = KCFlag;
    }

    public Float getQty() {
        return Qty;
    }

    public void setQty(Float Qty) {
        this.Qty = Qty;
    }

    public Float getAltQty() {
        return AltQty;
    }

    public void setAltQty(Float AltQty) {
        this.AltQty = AltQty;
    }

    public Float getRate() {
        return Rate;
    }

    public void setRate(Float Rate) {
        this.Rate = Rate;
    }

    public String getRequiredOnDate() {
        return RequiredOnDate;
    }

    public void setRequiredOnDate(String RequiredOnDate) {
        this.RequiredOnDate = RequiredOnDate;
    }

    public String getRequiredOnTime() {
        return RequiredOnTime;
    }

    public void setRequiredOnTime(String RequiredOnTime) {
        this.RequiredOnTime = RequiredOnTime;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String Unit) {
        this.Unit = Unit;
    }

    public String getAltUnit() {
        return AltUnit;
    }

    public void setAltUnit(String AltUnit) {
        this.AltUnit = AltUnit;
    }

    public Integer getUnitId() {
        return UnitId;
    }

    public void setUnitId(Integer UnitId) {
        this.UnitId = UnitId;
    }

    public Integer getRUnitId() {
        return RUnitId;
    }

    public void setRUnitId(Integer RUnitId) {
        this.RUnitId = RUnitId;
    }

    public Integer getAltUnitId() {
        return AltUnitId;
    }

    public void setAltUnitId(Integer AltUnitId) {
        this.AltUnitId = AltUnitId;
    }

    public Float getConversionRatio() {
        return ConversionRatio;
    }

    public void setConversionRatio(Float ConversionRatio) {
        this.ConversionRatio = ConversionRatio;
    }

    public Float getUOMRatio() {
        return UOMRatio;
    }

    public void setUOMRatio(Float UOMRatio) {
        this.UOMRatio = UOMRatio;
    }

    public Float getNetRate() {
        return NetRate;
    }

    public void setNetRate(Float NetRate) {
        this.NetRate = NetRate;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }

    private Integer ItemId;
    private String KCFlag;
    private Float Qty;
    private Float AltQty;
    private Float Rate;
    private String RequiredOnDate;
    private String RequiredOnTime;
    private String Unit;
    private String AltUnit;
    private Integer UnitId;
    private Integer RUnitId;
    private Integer AltUnitId;
    /**
     * ConversionRatio and UOMRatio, like Qty and AltQty, are stored as given; nothing here
     * computes one from another.
     */
    private Float ConversionRatio;
    private Float UOMRatio;
    private Float NetRate;
    private String Remarks;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the contract with the Parcel constructor: each writeValue pairs with
        // a readValue, and each writeString with a readString, at the same position.
        dest.writeValue(ItemId);
        dest.writeString(KCFlag);
        dest.writeValue(Qty);
        dest.writeValue(AltQty);
        dest.writeValue(Rate);
        dest.writeString(RequiredOnDate);
        dest.writeString(RequiredOnTime);
        dest.writeString(Unit);
        dest.writeString(AltUnit);
        dest.writeValue(UnitId);
        dest.writeValue(RUnitId);
        dest.writeValue(AltUnitId);
        dest.writeValue(ConversionRatio);
        dest.writeValue(UOMRatio);
        dest.writeValue(NetRate);
        dest.writeString(Remarks);
    }

}
