/*
 * Builds a comma-separated text log of a test session in static state. start resets the buffer and
 * session and writes the header rows, and abort appends a security-alert end line. finish appends
 * the closing rows and total validation, then returns the text. abort and finish call start first
 * when no log exists, and finish clears the log afterwards.
 */
package app.onboarding2;

import java.util.ArrayList;
import java.util.Date;

import liveness.TestSession;

public class TestLog {

    public static StringBuilder log;
    public static TestSession session;

    public static void start() {
        log = new StringBuilder();
        log.append(String.format("Inicio de prueba,%s,,,,,,", new Date()));
        log.append(System.getProperty("line.separator"));
        log.append(",,,,,,,");
        log.append(System.getProperty("line.separator"));
        log.append("Gesto,Momento,Validacion,Razon,Frames Correctos,Frames Incorrectos,Cantidad de angulos unicos,Angulo maximo Alcanzado,Salto maximo de angulos");
        log.append(System.getProperty("line.separator"));
        session = new TestSession();
        new Date().getTime();
        session.gestures = new ArrayList<>();
        AppState.getInstance();
        AppState.getInstance();
    }

    public static void abort(String reason) {
        if (log==null) {
          // A call made without start still gets the header rows before the alert line.
          start();
        }
        AppState.getInstance();
        AppState.getInstance();
        log.append(String.format("Fin de prueba por alerta de seguridad,%s,,,,,,", reason));
        log.append(System.getProperty("line.separator"));
    }

    public static String finish(boolean valid) {
        if (log==null) {
          start();
        }

        log.append(",,,,,,,");
        log.append(System.getProperty("line.separator"));
        log.append(String.format("Fin de prueba,%s,,,,,,", new Date()));
        log.append(System.getProperty("line.separator"));
        log.append(",,,,,,,");
        log.append(System.getProperty("line.separator"));
        log.append(String.format("Validacion total,%s,,,,,,", (valid?"Correcta":"Incorrecta")));
        log.append(System.getProperty("line.separator"));
        log.append(",,,,,,,");

        String log2return = log.toString();

        // Clearing the log makes the next abort or finish begin a new log, header included.
        log = null;
        return log2return;
    }

}
