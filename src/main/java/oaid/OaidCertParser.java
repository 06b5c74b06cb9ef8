/*
 * Parses a certificate string into an OAIDCertInfo carrying its validity window and a status
 * judged against the current clock. A parse failure returns a fresh OAIDCertInfo with no dates or
 * status set. Otherwise the dates are filled before the validity check, so expired and
 * not-yet-valid results still carry them.
 */
package oaid;

import com.app.base.constant.Constants;
import com.common.lib.common.L;
import com.zenvezo.jkj.mall.domain.OAIDCertInfo;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;

public class OaidCertParser {

    public static OAIDCertInfo parse(String oaidCert) {

        // getBytes uses the platform default charset; a null argument throws NullPointerException
        // here, outside any catch.
        InputStream input = new ByteArrayInputStream(oaidCert.getBytes());

        OAIDCertInfo oaidCertInfo = new OAIDCertInfo();
        X509Certificate x509Cert;
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            x509Cert = (X509Certificate) cf.generateCertificate(input);
        } catch (CertificateException e) {
            L.e("[Cert Format Error]", e);
            return oaidCertInfo;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String info = "Cert: SubjectName: " + x509Cert.getSubjectX500Principal().getName() +
                "Not Before: " + sdf.format(x509Cert.getNotBefore()) +
                "Not After: " + sdf.format(x509Cert.getNotAfter());

        oaidCertInfo.setDataStart(x509Cert.getNotBefore());

        oaidCertInfo.setDataEnd(x509Cert.getNotAfter());

        L.w(info);

        try {
            // checkValidity compares against the device clock, so a wrong system time changes the
            // reported status.
            x509Cert.checkValidity();
        } catch (CertificateExpiredException e) {
            oaidCertInfo.setStatus(Constants.OAIDStatus.EXPIRED);
            return oaidCertInfo;
        } catch (CertificateNotYetValidException e) {
            oaidCertInfo.setStatus(Constants.OAIDStatus.NOT_VALID);
            return oaidCertInfo;
        }

        oaidCertInfo.setStatus(Constants.OAIDStatus.VALID);

        return oaidCertInfo;
    }

}
