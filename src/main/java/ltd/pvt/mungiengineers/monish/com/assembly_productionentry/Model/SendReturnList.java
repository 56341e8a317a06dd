/*
 * Holds one item line as a mutable bean: ItemId, KCFlag, Qty and AltQty, Rate and NetRate, a
 * required date and time as text, unit names and unit ids, two ratio fields and Remarks. Every
 * field is a reference type, so each one reads null until set, and the getters and setters pass
 * values through unchanged. No field is computed from another here, so AltQty, NetRate and the
 * ratios are stored exactly as given.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class SendReturnList {

    private Integer ItemId;
    private String KCFlag;
    /**
     * Qty and AltQty are set separately, and nothing here derives one from the other using
     * ConversionRatio or UOMRatio, so keeping them in agreement rests on the caller.
     */
    private Float Qty;
    private Float AltQty;
    private Float Rate;
    private Float NetRate;
    /**
     * RequiredOnDate and RequiredOnTime are separate strings with no parsing or format check.
     */
    private String RequiredOnDate;
    private String RequiredOnTime;
    private String Unit;
    private String AltUnit;
    /**
     * UnitId, RUnitId and AltUnitId sit beside the Unit and AltUnit names, and nothing here links
     * an id to a name.
     */
    private Integer UnitId;
    private Integer RUnitId;
    private Integer AltUnitId;
    /**
     * These ratios are boxed Floats that are null until set, so a product such as getQty() *
     * getConversionRatio() throws NullPointerException if either value is null.
     */
    private Float ConversionRatio;
    private Float UOMRatio;
    private String Remarks;

    public Integer getItemId() {
        return ItemId;
    }

    public void setItemId(Integer itemId) {
        ItemId = itemId;
    }

    public String getKCFlag() {
        return KCFlag;
    }

    public void setKCFlag(String kcFlag) {
        KCFlag = kcFlag;
    }

    public Float getQty() {
        return Qty;
    }

    public void setQty(Float qty) {
        Qty = qty;
    }

    public Float getAltQty() {
        return AltQty;
    }

    public void setAltQty(Float altQty) {
        AltQty = altQty;
    }

    public Float getRate() {
        return Rate;
    }

    public void setRate(Float rate) {
        Rate = rate;
    }

    public Float getNetRate() {
        return NetRate;
    }

    public void setNetRate(Float netRate) {
        NetRate = netRate;
    }

    public String getRequiredOnDate() {
        return RequiredOnDate;
    }

    public void setRequiredOnDate(String requiredOnDate) {
        RequiredOnDate = requiredOnDate;
    }

    public String getRequiredOnTime() {
        return RequiredOnTime;
    }

    public void setRequiredOnTime(String requiredOnTime) {
        RequiredOnTime = requiredOnTime;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public String getAltUnit() {
        return AltUnit;
    }

    public void setAltUnit(String altUnit) {
        AltUnit = altUnit;
    }

    public Integer getUnitId() {
        return UnitId;
    }

    public void setUnitId(Integer unitId) {
        UnitId = unitId;
    }

    public Integer getRUnitId() {
        return RUnitId;
    }

    public void setRUnitId(Integer rUnitId) {
        RUnitId = rUnitId;
    }

    public Integer getAltUnitId() {
        return AltUnitId;
    }

    public void setAltUnitId(Integer altUnitId) {
        AltUnitId = altUnitId;
    }

    public Float getConversionRatio() {
        return ConversionRatio;
    }

    public void setConversionRatio(Float conversionRatio) {
        ConversionRatio = conversionRatio;
    }

    public Float getUOMRatio() {
        return UOMRatio;
    }

    public void setUOMRatio(Float uomRatio) {
        UOMRatio = uomRatio;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }
}
