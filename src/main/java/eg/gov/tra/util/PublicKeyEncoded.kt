/*
 * Fingerprints a certificate bundled as a raw resource: it is parsed as X.509, its public key's
 * encoded bytes are hashed with SHA-256, and the digest is returned in standard Base64.
 */
package eg.gov.tra.util

import android.content.Context
import android.os.Build

import androidx.annotation.RequiresApi

import java.security.MessageDigest
import java.security.cert.X509Certificate
import java.security.cert.CertificateFactory
import java.util.Base64

object PublicKeyEncoded {
    /**
     * The resource is looked up by name at runtime; getIdentifier returns 0 for an unknown name,
     * and opening resource 0 throws Resources.NotFoundException.
     */
    private fun getCertificate(applicationContext: Context, certificateName: String) =
        applicationContext.resources.openRawResource(
            applicationContext.resources.getIdentifier(
                certificateName,
                "raw",
                applicationContext.packageName
            )
        )

    /**
     * Needs API 26 because java.util.Base64 is only available from Android O.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun calculateSH256(secret: ByteArray): String {
        val messageDigest = MessageDigest.getInstance("SHA-256")
        val digest = messageDigest.digest(secret)
        return Base64.getEncoder().encodeToString(digest)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun getPublicKey(applicationContext: Context, certificateFileName: String): String {
        val cf: CertificateFactory = CertificateFactory.getInstance("X.509")

        val ca = getCertificate(
            applicationContext,
            certificateFileName
        ).use { cf.generateCertificate(it) }

        val caX5 = ca as X509Certificate

        return calculateSH256(caX5.publicKey.encoded)
    }

}
