/*
 * Reads the device's ANDROID_ID from secure settings, hashes its UTF-8 bytes with MD5 and returns
 * the 16-byte digest as 32 upper-case hex characters.
 */
package app.resources;

import android.content.Context;
import android.provider.Settings;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import kotlin.text.Charsets;

public abstract class DeviceIdHasher {
    // Upper-case hex MD5 of the device's ANDROID_ID; empty if MD5 is unavailable.
    public static String getHashedAndroidId(Context context) {
        try {
            String deviceId = Settings.Secure.getString(
                    context.getContentResolver(),
                    Settings.Secure.ANDROID_ID );

            MessageDigest digest = MessageDigest.getInstance("MD5");

            byte[] hash = digest.digest(deviceId.getBytes(Charsets.UTF_8));

            StringBuffer hexString = new StringBuffer();

            for (byte b : hash) {
                // Masking with 0xFF turns a negative byte such as -1 into 255, giving "ff" rather
                // than "ffffffff"; the loop below then left-pads a one-digit result such as "a" to
                // "0a".
                String hex = Integer.toHexString(0xFF & b);

                while (hex.length() < 2) hex = "0" + hex;

                hexString.append(hex);
            }

            // Locale.ROOT keeps the upper-casing the same whatever the device's locale is.
            return hexString.toString().toUpperCase(Locale.ROOT);
        } catch (NoSuchAlgorithmException e) {
            return "";
        }

    }
}
