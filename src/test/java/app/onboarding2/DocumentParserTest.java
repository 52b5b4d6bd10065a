/*
 * Feeds two raw barcode strings through DocumentParser.parse and checks the fields it fills in the
 * returned DocumentData. The first is a "||"-joined string parsed with country index 12 and read
 * through getters. The second is an "@"-joined string parsed for Argentina and read through public
 * fields and the extras map.
 */
package app.onboarding2;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.drareza.vuonboardingsdk.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import model.DocumentData;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DocumentParserTest {

    @Test
    public void duiBarcodeGivesNumberNamesGenderAndBirthDate() {
        // Fields sit between "||", so field k is piece 2k when the string is split on one "|": the
        // gender F is piece 16 and the expiry, field 10, is piece 20.
        String raw = "049876543||LOPEZ MARTINEZ||ANA MARIA||SAN SALVADOR||SAN SALVADOR||EMPLEADA||SOLTERA"
                + "||SAN SALVADOR||F||12/05/1990||15/03/2030||A1";
        DocumentData document = DocumentParser.parse(new DocumentData(raw), Constants.Countries.values()[12],
                RuntimeEnvironment.getApplication());

        assertEquals("049876543", document.getNumber());
        assertEquals("LOPEZ MARTINEZ", document.getLastnames());
        assertEquals("ANA MARIA", document.getNames());
        assertEquals("F", document.gender);
        assertEquals("12/05/1990", document.getBirthday());
        // The app reads the expiry as the twentieth piece between single bars.
        assertEquals("15/03/2030", document.getRawValue().split("\\|")[20]);
    }

    @Test
    public void oldFormatBarcodeWithFifteenFieldsIsReadAsAntiguo() {
        // Split on "@", this gives fifteen pieces, the first one empty; the number comes padded
        // with spaces and 00123456789 is piece 10.
        String raw = "@ 23456789 @A@1@PEREZ@JUAN CARLOS@ARGENTINA@07/11/1975@M@02/03/2010@00123456789@7001@02/03/2025@555@0";
        DocumentData document = DocumentParser.parse(new DocumentData(raw), Constants.Countries.ARGENTINA,
                RuntimeEnvironment.getApplication());

        assertEquals("Antiguo", document.version);
        // The expected values show that the number is trimmed and the gender lower-cased, and that
        // piece 10 is kept in extras under "tramite".
        assertEquals("23456789", document.documentNumber);
        assertEquals("PEREZ", document.lastName);
        assertEquals("JUAN CARLOS", document.firstName);
        assertEquals("m", document.gender);
        assertEquals("07/11/1975", document.birthDate);
        assertEquals("00123456789", document.extras.get("tramite"));
    }
}
