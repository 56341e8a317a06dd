/*
 * Declares a void login call whose outcome comes back through the listener's username error,
 * password error or success callback.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public interface LoginInteractor {
    interface OnLoginFinishedListener {
        void onUsernameError();

        void onPasswordError();

        void onSuccess();
    }

    void login(String username, String password, OnLoginFinishedListener listener);
}
