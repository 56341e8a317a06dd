package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Constants;

/**
 * Server link shared process-wide: the settings screens write it, util.RestAdapter reads it.
 */
public class Constants {

    public static String BASE_URL = "";
}
