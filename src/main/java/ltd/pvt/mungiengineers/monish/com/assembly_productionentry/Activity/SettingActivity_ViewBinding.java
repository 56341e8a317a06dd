/*
 * Hand-written in the form of a ButterKnife binder: it assigns each view field of SettingActivity
 * from the layout and clears those fields again when unbind is called.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Looks views up in the window's decor view, so setContentView must already have run.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws if an id is missing or the view has another type. The quoted
   * field name appears in that error.
   */
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txt_Header, "field 'txtHeader'", TextView.class);
    target.txtCompany = Utils.findRequiredViewAsType(source, R.id.txt_Company, "field 'txtCompany'", TextView.class);
    target.SpnCompany = Utils.findRequiredViewAsType(source, R.id.Spn_Company, "field 'SpnCompany'", Spinner.class);
    target.SiteCode = Utils.findRequiredViewAsType(source, R.id.SiteCode, "field 'SiteCode'", TextView.class);
    target.SPnSiteCode = Utils.findRequiredViewAsType(source, R.id.SPn_SiteCode, "field 'SPnSiteCode'", Spinner.class);
    target.txtAccounting = Utils.findRequiredViewAsType(source, R.id.txt_Accounting, "field 'txtAccounting'", TextView.class);
    target.SPnAccounting = Utils.findRequiredViewAsType(source, R.id.SPn_Accounting, "field 'SPnAccounting'", Spinner.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so no later call can reach the
    // activity.
    this.target = null;

    target.txtHeader = null;
    target.txtCompany = null;
    target.SpnCompany = null;
    target.SiteCode = null;
    target.SPnSiteCode = null;
    target.txtAccounting = null;
    target.SPnAccounting = null;
    target.btnSave = null;
    target.btnCancel = null;
  }
}
