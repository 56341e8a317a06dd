/*
 * Pairs a cost center's boxed Integer id with its description, both null until set, through plain
 * accessors with no checks.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class GetCostCenters {
    private Integer CCId;
    private String CCDesc;

    public Integer getCCId() {
        return CCId;
    }

    public void setCCId(Integer cCId) {
        this.CCId = cCId;
    }

    public String getCCDesc() {
        return CCDesc;
    }

    public void setCCDesc(String cCDesc) {
        this.CCDesc = cCDesc;
    }

}
