/*
 * Returns the SHA-256 digest of the app's own signing certificate as colon-separated uppercase
 * hex, or null when it can't be read. getSigningCertificateHash takes the first certificate from
 * package info, using signing info on API 28 and later and the older signatures array below that;
 * certificateHash parses it as X.509 and digests it; toHex formats the bytes.
 */
package app.support;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import kotlin.collections.ArraysKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class SignatureHasher {
   public final String getSigningCertificateHash(Context context) {
      failed: {
         String hash;
         // Any exception, including the one ArraysKt.first throws on an empty array, ends in the
         // final return null.
         try {
            PackageManager pm = context.getPackageManager();
            String packageName = context.getPackageName();
            if (Build.VERSION.SDK_INT >= 28) {
               // 134217728 = PackageManager.GET_SIGNING_CERTIFICATES
               SigningInfo signingInfo = pm.getPackageInfo(packageName, 134217728).signingInfo;
               if (signingInfo == null) {
                  return null;
               }

               Signature[] history = signingInfo.getSigningCertificateHistory();
               // Only the first entry of the history is hashed; any later entries are ignored.
               Signature signature = history != null ? ArraysKt.first(history) : null;
               if (signature == null) {
                  return null;
               }

               return this.certificateHash(signature);
            }

            // 64 = PackageManager.GET_SIGNATURES
            Signature[] signatures = pm.getPackageInfo(packageName, 64).signatures;
            Signature firstSignature = signatures != null ? ArraysKt.first(signatures) : null;
            if (firstSignature == null) {
               break failed;
            }

            hash = this.certificateHash(firstSignature);
         } catch (Exception e) {
            break failed;
         }

         return hash;
      }

      return null;
   }

   public final String certificateHash(Signature signature) {
      try {
         byte[] bytes = signature.toByteArray();
         ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
         CertificateFactory factory = CertificateFactory.getInstance("X509");
         Certificate certificate = factory.generateCertificate(stream);
         X509Certificate c = (X509Certificate)certificate;
         // The digest covers the certificate's getEncoded bytes; its 32 bytes become 95 characters
         // after toHex.
         byte[] digest = MessageDigest.getInstance("SHA256").digest(c.getEncoded());
         return this.toHex(digest);
      } catch (Exception e) {
         return null;
      }
   }

   // Uppercase hex with a colon between bytes, e.g. "AB:CD:EF".
   public final String toHex(byte[] bytes) {
      char[] hexArray = "0123456789ABCDEF".toCharArray();
      char[] hexChars = new char[bytes.length * 2];
      int length = bytes.length;

      for(int i = 0; i < length; ++i) {
         // Masking with 255 turns a negative byte such as -1 into 255, giving index 15 twice,
         // "FF", instead of a negative array index.
         int value = bytes[i] & 255;
         int index = i * 2;
         hexChars[index] = hexArray[value >>> 4];
         hexChars[index + 1] = hexArray[value & 15];
      }

      String hex = new String(hexChars);
      // Each pair gains a trailing colon, "ABCD" becoming "AB:CD:", and dropLast removes the last
      // one; an empty array yields an empty string.
      String spaced = (new Regex("(.{2})")).replace(hex, "$1:");
      return StringsKt.dropLast(spaced, 1);
   }
}
