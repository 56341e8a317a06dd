package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.glvars;

/**
 * Values shared by the production screens: the batch status codes sent to the server and the
 * parent station whose assembly lines every screen loads.
 */
public class GlVars {

    public static final String BATCH_STATUS_NEW = "N";
    public static final String BATCH_STATUS_RUNNING = "R";
    public static final String BATCH_STATUS_COMPLETED = "C";

    public static int gIntAssyParentStation = 1;
}
