/*
 * Holds one test entry: date, line and item identity, spot counts, remarks and text fields for a
 * signature and images, all reached through plain getters and setters. The spot counts are boxed
 * Integers and may be null, and the class never derives or checks one from another.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class GetChieselTestView {
    private String TrnDate;
    private String Line;
    private String ItemCode;
    private String PartNo;
    private String PartName;
    /**
     * TotalSpot, OKSpot and NotOKSpot are independent: 10, 7 and 3 is stored as readily as 10, 7
     * and 2, so any sum check belongs to the caller.
     */
    private Integer TotalSpot;
    private Integer OKSpot;
    private Integer NotOKSpot;
    private String Remarks;
    /**
     * Signature, Image and EmpImage are plain strings; whatever text callers put in is stored and
     * returned unchanged.
     */
    private String Signature;
    private String Image;
    private String EntryBy;
    private String EmpImage;

    public String getEmpImage() {
        return EmpImage;
    }

    /**
     * The parameter shadows the field, so the this qualifier is what makes the assignment reach
     * EmpImage; without it the parameter would be assigned to itself and the field would stay
     * null.
     */
    public void setEmpImage(String EmpImage) {
        this.EmpImage = EmpImage;
    }

    public String getTrnDate() {
        return TrnDate;
    }

    public void setTrnDate(String trnDate) {
        this.TrnDate = trnDate;
    }

    public String getLine() {
        return Line;
    }

    public void setLine(String line) {
        this.Line = line;
    }

    public String getItemCode() {
        return ItemCode;
    }

    public void setItemCode(String itemCode) {
        this.ItemCode = itemCode;
    }

    public String getPartNo() {
        return PartNo;
    }

    public void setPartNo(String partNo) {
        this.PartNo = partNo;
    }

    public String getPartName() {
        return PartName;
    }

    public void setPartName(String partName) {
        this.PartName = partName;
    }

    public Integer getTotalSpot() {
        return TotalSpot;
    }

    public void setTotalSpot(Integer totalSpot) {
        this.TotalSpot = totalSpot;
    }

    public Integer getOKSpot() {
        return OKSpot;
    }

    /**
     * Same shadowing as setEmpImage: this.OKSpot is what targets the field.
     */
    public void setOKSpot(Integer OKSpot) {
        this.OKSpot = OKSpot;
    }

    public Integer getNotOKSpot() {
        return NotOKSpot;
    }

    public void setNotOKSpot(Integer notOKSpot) {
        this.NotOKSpot = notOKSpot;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        this.Remarks = remarks;
    }

    public String getSignature() {
        return Signature;
    }

    public void setSignature(String signature) {
        this.Signature = signature;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        this.Image = image;
    }

    public String getEntryBy() {
        return EntryBy;
    }

    public void setEntryBy(String entryBy) {
        this.EntryBy = entryBy;
    }

}
