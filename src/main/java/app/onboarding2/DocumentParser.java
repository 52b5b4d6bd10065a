package app.onboarding2;

import android.content.Context;

import com.drareza.vuonboardingsdk.Constants;
import com.renreria.crecer.app.android.R;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

import constants.GestureKind;
import model.DocumentData;

public class DocumentParser {

    /**
     * The country's position is the parser's case.
     */
    public static DocumentData parse(DocumentData document, Constants.Countries country, Context context) {
        return parseDocument(document, country.ordinal(), context);
    }

    public static DocumentData parseDocument(DocumentData document, int identity_id, Context context) {
        String[] fields;
        // Cases are ordinals of the document type.
        switch (GestureKind.ordinal(identity_id)){
            case 5: {
                String raw = document.rawData;
                document.documentNumber = readField(2, 8, raw);
                String firstSurname = readField(10, 40, raw).trim();
                String secondSurname = readField(50, 40, raw).trim();
                document.firstName = readField(90, 35, raw).trim();
                document.lastName = String.format("%s %s", firstSurname, secondSurname);
                String tail = raw.substring(raw.length() - 24);
                String expiryDate = tail.substring(6,8) + "/" + tail.substring(4,6) + "/" + tail.substring(0,4);
                document.extras.put("expiryDate", expiryDate);
                return document;
            }

            case 13:
            case 4:
            case 6:
                document.documentNumber = document.rawData;
                return document;

            case 2: {
                String raw = document.rawData;
                if (document.format == 2048) {
                    String run = raw.substring(0, 9);
                    document.documentNumber = run.substring(0, 8) + "-" + run.substring(8);
                    return document;
                }
                int start = raw.indexOf("RUN=") + 4;
                document.documentNumber = raw.substring(start, raw.indexOf("&", start));
                return document;
            }

            case 3: {
                final byte[] bytes = document.rawData.getBytes(StandardCharsets.ISO_8859_1);
                try {
                    String raw = new String(bytes, "UTF-8");
                    if (raw.length()>500) {
                        String surname1 = readField(58,23,raw);
                        String surname2 = readField(81,23,raw);
                        String name1 = readField(104,23,raw);
                        String name2 = readField(127,23,raw);
                        String gender = readField(151,1,raw);
                        String date = readField(152,8,raw);
                        String run = readField(48,10,raw);
                        String bloodType = readField(166,3,raw);
                        String formattedDate = date.substring(6,8) + "/" + date.substring(4,6) + "/" + date.substring(0,4);

                        document.lastName = String.format("%s %s", surname1.trim(), surname2.trim()).trim();
                        document.firstName = String.format("%s %s", name1.trim(), name2.trim()).trim();
                        document.birthDate = formattedDate;
                        document.documentNumber = run;
                        document.gender = gender;
                        document.extras.put("bloodType",bloodType);
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                break;
            }

            case 1:
                break;

            case 10:
                fields = document.rawData.split(Pattern.quote("|"));
                if (fields.length >= 7) {
                    document.lastName = fields[2];
                    document.firstName = fields[1];
                    document.gender = context.getString(fields[4].equals("M") ? R.string.male : R.string.female);
                    document.documentNumber = fields[0].trim();
                    document.birthDate = fields[6];
                }
                return document;

            case 11:
                document.documentNumber = document.rawData.substring(1,document.rawData.length()-1);
                return document;

            case 12:
                fields = document.rawData.split("\\|\\|");
                if (fields.length >= 10) {
                    document.documentNumber = fields[0];
                    document.lastName = fields[1];
                    document.firstName = fields[2];
                    document.gender = fields[8];
                    document.birthDate = fields[9];
                }
                return document;

            default:
                return document;
        }

        fields = document.rawData.split(Pattern.quote("@"));
        if (fields.length==8 || fields.length==9) {
            document.version = "Nuevo";
            document.lastName = fields[1];
            document.firstName = fields[2];
            document.gender = fields[3].toLowerCase();
            document.documentNumber = fields[4];
            document.birthDate = fields[6];
            document.extras.put("tramite",fields[0]);
        } else if (fields.length==15 || fields.length==17) {
            document.version = "Antiguo";
            document.lastName = fields[4];
            document.firstName = fields[5];
            document.gender = fields[8].toLowerCase();
            document.documentNumber = fields[1].trim();
            document.birthDate = fields[7];
            document.extras.put("tramite",fields[10]);
        }
        return document;
    }

    public static String readField(int offset, int length, String source)  {
        String aux = "";
        int last = offset + length - 1;

        while(last>=offset&&source.charAt(last)=='\u0000') {
            --last;
        }

        for(int j = offset; j <= last; ++j) {
            if (source.charAt(j) != 0) {
                aux += source.charAt(j);
            }
        }

        return aux;
    }

}
