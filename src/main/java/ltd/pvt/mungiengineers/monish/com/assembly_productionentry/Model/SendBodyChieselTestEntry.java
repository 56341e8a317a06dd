/*
 * Collects one test entry: line and item codes, total, OK and not-OK spot counts, remarks,
 * signature, image and device id. The counts are stored independently, and nothing here checks
 * that OKSpot plus NotOKSpot equals TotalSpot. For example, 10 total with 7 OK and 2 not OK is
 * accepted as given.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class SendBodyChieselTestEntry {

    private String LineCode;
    private String ItemCode;
    /**
     * All three counts are Integer wrappers, so any of them can be null. Adding them after
     * auto-unboxing throws NullPointerException.
     */
    private Integer TotalSpot;
    private Integer OKSpot;
    private Integer NotOKSpot;
    private String Remarks;
    private String Signature;
    private String Image;
    private String DeviceId;

    public String getLineCode() {
        return LineCode;
    }

    public void setLineCode(String lineCode) {
        LineCode = lineCode;
    }

    public String getItemCode() {
        return ItemCode;
    }

    public void setItemCode(String itemCode) {
        ItemCode = itemCode;
    }

    public Integer getTotalSpot() {
        return TotalSpot;
    }

    public void setTotalSpot(Integer totalSpot) {
        TotalSpot = totalSpot;
    }

    public Integer getOKSpot() {
        return OKSpot;
    }

    /**
     * The parameter shares the field's name, so the this. prefix is required. Without it the
     * setter would assign the parameter to itself.
     */
    public void setOKSpot(Integer OKSpot) {
        this.OKSpot = OKSpot;
    }

    public Integer getNotOKSpot() {
        return NotOKSpot;
    }

    public void setNotOKSpot(Integer notOKSpot) {
        NotOKSpot = notOKSpot;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getSignature() {
        return Signature;
    }

    public void setSignature(String signature) {
        Signature = signature;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }
}
