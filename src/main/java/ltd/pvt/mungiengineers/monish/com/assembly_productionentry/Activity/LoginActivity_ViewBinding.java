/*
 * Looks up the login screen's widgets by id and stores them in LoginActivity's fields, then sets
 * those fields back to null when unbind is called. A constructor must run before the activity uses
 * the fields, and unbind can run only once.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Activity;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no root view given, the search covers the whole window through its decor view, so the
    // activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txtHeader'", TextView.class);
    target.edtUsername = Utils.findRequiredViewAsType(source, R.id.edt_Username, "field 'edtUsername'", EditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_Password, "field 'edtPassword'", EditText.class);
    target.btnLoginSining = Utils.findRequiredViewAsType(source, R.id.btn_Login_Sining, "field 'btnLoginSining'", Button.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Because target is cleared before the fields, a second unbind call throws here instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorLayout = null;
    target.txtHeader = null;
    target.edtUsername = null;
    target.edtPassword = null;
    target.btnLoginSining = null;
  }
}
