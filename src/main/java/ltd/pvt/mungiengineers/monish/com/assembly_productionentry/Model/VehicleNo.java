/*
 * Wraps a single vehicle number string; the field is public, so it can be set without the setter.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class VehicleNo {
    public String VehicleNo;

    public String getVehicleNo() {
        return VehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        VehicleNo = vehicleNo;
    }
}
