/*
 * Groups ScheduleDate, StationCode and DeviceId with a list of SendPlaningPartList rows, and each
 * getter and setter reads or replaces its field without checks.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

import java.util.List;

public class SendBodyMainPlanning {

    private String DeviceId;
    private String ScheduleDate;
    private String StationCode;
    /**
     * The list starts as null, not empty, so check getPartList() for null before iterating. The
     * getter returns this same list, so changes made to it show in this object.
     */
    private List<SendPlaningPartList> PartList = null;

    public String getStationCode() {
        return StationCode;
    }

    public void setStationCode(String stationCode) {
        StationCode = stationCode;
    }

    public String getScheduleDate() {
        return ScheduleDate;
    }

    public void setScheduleDate(String scheduleDate) {
        ScheduleDate = scheduleDate;
    }

    public List<SendPlaningPartList> getPartList() {
        return PartList;
    }

    public void setPartList(List<SendPlaningPartList> partList) {
        PartList = partList;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }
}
