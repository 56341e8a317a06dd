/*
 * Pairs a serial number with an image, both held as strings. The setters overwrite values without
 * any format or null check.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class CheckIssue {

    private String SrNo;

    private String Image;

    public String getSrNo() {
        return SrNo;
    }

    public void setSrNo(String srNo) {
        SrNo = srNo;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }
}
