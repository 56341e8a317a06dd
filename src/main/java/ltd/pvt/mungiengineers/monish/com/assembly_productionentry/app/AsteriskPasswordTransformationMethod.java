/*
 * Masks a password field by showing each character as '*' while keeping the text's length, so the
 * cursor and selection still line up with the real characters.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.app;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * Shows every character of a password as '*'.
 */
public class AsteriskPasswordTransformationMethod extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new PasswordCharSequence(source);
    }

    private class PasswordCharSequence implements CharSequence {
        private final CharSequence mSource;

        PasswordCharSequence(CharSequence source) {
            mSource = source;
        }

        public char charAt(int index) {
            // Every position reads as '*', whatever character is stored there.
            return '*';
        }

        public int length() {
            // The length comes from the real text, so ten typed characters show as ten asterisks.
            return mSource.length();
        }

        public CharSequence subSequence(int start, int end) {
            return mSource.subSequence(start, end);
        }
    }
}
