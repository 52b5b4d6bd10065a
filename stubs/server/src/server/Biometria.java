/*
 * Stand-in for the biometric API (BiometricApi: subscription key, then its bearer token) and the
 * geolocation API (IpStackApi: access_key). The face match is a plain comparison of the images.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Base64;

import javax.imageio.ImageIO;

import static server.StubServer.digits;
import static server.StubServer.str;

final class Biometria {
    /** Mean difference per colour channel (0-255) under which two faces count as the same. */
    static final double TOLERANCE = 8.0;
    /** Both faces are compared at this size: the selfie and the face cut from the document differ. */
    static final int SIDE = 64;

    private final StubServer server;

    Biometria(StubServer server) {
        this.server = server;
    }

    boolean handle(StubServer.Call call) throws IOException {
        if (call.is("GET", "check")) {
            ipStack(call);
            return true;
        }
        if (!call.path.startsWith("app/api/v1/") && !call.path.startsWith("appComprobacion/api/v1/")) return false;
        if (!StubServer.setting("APP_OCP_KEY").equals(call.header("Ocp-Apim-Subscription-Key"))) {
            call.reply(401, StubServer.message("Falta la clave de suscripción o no es válida"));
            return true;
        }
        if (call.is("POST", "app/api/v1/Token")) {
            token(call);
            return true;
        }
        if (server.bearer(call, "biometria") == null) {
            call.reply(401, StubServer.message("Token no válido o vencido"));
            return true;
        }
        switch (call.method + " " + call.path) {
            case "GET app/api/v1/Token": tokenByClient(call); break;
            case "GET app/api/v1/Clientes": client(call); break;
            case "POST app/api/v1/Usuario": createUser(call); break;
            case "POST app/api/v1/Facial/CrearOperacion": newOperation(call); break;
            case "POST app/api/v1/Facial/AgregarFrente": addImage(call, "frente", 909, 964); break;
            case "POST app/api/v1/Facial/agregarReverso": addImage(call, "reverso", 912, 964); break;
            case "POST app/api/v1/Facial/agregarImagenDocumento": addImage(call, "rostroDocumento", 938, 964); break;
            case "POST app/api/v1/Facial/AgregarCodigoBarras": addBarcode(call); break;
            case "POST app/api/v1/Facial/Registrar": registerFace(call); break;
            case "POST app/api/v1/Facial/FinalizarOperacion": endOperation(call); break;
            case "POST app/api/v1/Facial/Login": faceLogin(call); break;
            case "GET appComprobacion/api/v1/Supervivencias": survival(call); break;
            case "POST appComprobacion/api/v1/Supervivencias": registerSurvival(call); break;
            default: return false;
        }
        return true;
    }

    // ---- Geolocation ----

    /** Callers on this machine are placed in the seed's "paisDeLaRedLocal"; its data give the calling code. */
    private void ipStack(StubServer.Call call) throws IOException {
        if (!StubServer.setting("APP_IPSTACK_KEY").equals(call.query.get("access_key"))) {
            call.reply(401, StubServer.message("invalid_access_key"));
            return;
        }
        // Unlike the public ipstack service, which locates the calling IP and sends many more
        // fields, this stub reads the country from the seed whatever the address. Its reply holds
        // only ip, country_code, and a location with capital and calling_code.
        String code = str(server.data, "paisDeLaRedLocal");
        JsonObject country = server.find("paises", "CodigoPais", code);
        JsonObject location = new JsonObject();
        location.addProperty("capital", str(country, "capital"));
        location.addProperty("calling_code", str(country, "codigoTelefono"));
        JsonObject reply = new JsonObject();
        reply.addProperty("ip", call.remoteAddress());
        reply.addProperty("country_code", code);
        reply.add("location", location);
        call.reply(200, reply);
    }

    // ---- Tokens ----

    private void token(StubServer.Call call) throws IOException {
        JsonObject body = call.body();
        boolean client = StubServer.setting("APP_CLIENT_ID").equals(str(body, "idCliente"))
                && StubServer.setting("APP_SECRET_ID").equals(str(body, "secretId"));
        String refresh = str(body, "refreshToken");
        if (!client || (refresh != null && server.token(refresh, "biometria-refresh") == null)) {
            call.reply(401, StubServer.message("Cliente o refresh token no válido"));
            return;
        }
        call.reply(200, server.tokenPair("biometria", str(body, "transaccion"),
                StubServer.biometricAccessSeconds, StubServer.biometricRefreshSeconds));
    }

    private void tokenByClient(StubServer.Call call) throws IOException {
        JsonObject affiliate = client(call.query.get("idCliente"), null);
        if (affiliate == null || !digits(call.query.get("numeroDocumento")).equals(digits(document(affiliate)))) {
            call.reply(404, StubServer.message("No existe el cliente"));
            return;
        }
        call.reply(200, server.tokenPair("biometria", "cliente:" + str(affiliate, "idCliente"),
                StubServer.biometricAccessSeconds, StubServer.biometricRefreshSeconds));
    }

    // ---- Clients: the fund's affiliates, with what the biometric process recorded of them ----

    private static String document(JsonObject affiliate) {
        return str(affiliate.getAsJsonObject("informacionEspecial"), "numeroDocumento");
    }

    /** The affiliate by idCliente, or else by document number. */
    private JsonObject client(String idCliente, String numeroDocumento) {
        for (JsonElement e : server.list("afiliados")) {
            JsonObject a = e.getAsJsonObject();
            if (idCliente != null ? idCliente.equals(str(a, "idCliente"))
                    : digits(numeroDocumento).equals(digits(document(a)))) return a;
        }
        return null;
    }

    /** What the biometric API keeps of a client: face, user, survival checks. */
    private JsonObject record(JsonObject affiliate) {
        JsonObject records = server.data.has("biometria") ? server.data.getAsJsonObject("biometria") : new JsonObject();
        server.data.add("biometria", records);
        String id = str(affiliate, "idCliente");
        if (!records.has(id)) records.add(id, new JsonObject());
        return records.getAsJsonObject(id);
    }

    private void client(StubServer.Call call) throws IOException {
        JsonObject affiliate = client(null, call.query.get("numeroDocumento"));
        if (affiliate == null) {
            call.reply(204, null);
            return;
        }
        JsonObject record = record(affiliate);
        JsonObject reply = new JsonObject();
        reply.add("idCliente", affiliate.get("idCliente"));
        reply.addProperty("tipoDocumento", str(affiliate.getAsJsonObject("informacionEspecial"), "tipoDocumento"));
        // The DUI as the app takes it: its nine digits.
        reply.addProperty("numeroDocumento", digits(document(affiliate)));
        reply.addProperty("registroBiometricoVoz", false);
        reply.add("fechaRegistroBiometricoVoz", null);
        reply.addProperty("registroBiometricoFacial", record.has("rostro"));
        reply.addProperty("fechaRegistroBiometricoFacial", str(record, "fechaRegistroFacial"));
        reply.addProperty("estado", str(affiliate.getAsJsonObject("informacionAdicional"), "nombreEstado"));
        JsonArray types = new JsonArray();
        boolean applies = false;
        for (JsonElement t : affiliate.getAsJsonArray("tiposCliente")) {
            JsonObject type = new JsonObject();
            type.add("tipo", t);
            types.add(type);
            applies |= t.getAsString().equals("AFI") || t.getAsString().equals("PEN");
        }
        reply.addProperty("aplicaBiometria", applies);
        reply.addProperty("registroWeb", server.find("usuarios", "nup", str(affiliate, "nup")) != null);
        reply.add("tipoClientes", types);
        server.list("transacciones").add(call.query.get("transaccion"));
        call.reply(200, reply);
    }

    private void createUser(StubServer.Call call) throws IOException {
        JsonObject body = call.body();
        JsonObject affiliate = client(str(body, "idCliente"), null);
        if (affiliate == null) {
            call.reply(200, general(2, "No existe el cliente"));
            return;
        }
        record(affiliate).add("usuario", body);
        call.reply(200, general(0, "Usuario creado"));
    }

    private static JsonObject general(int codigo, String mensaje) {
        JsonObject o = new JsonObject();
        o.addProperty("codigo", codigo);
        o.addProperty("mensaje", mensaje);
        return o;
    }

    private static JsonObject coded(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    // ---- Enrollment: one operation collects the document and the face ----

    private JsonObject operation(JsonElement id) {
        return id == null ? null : server.find("operaciones", "operationId", id.getAsString());
    }

    private void newOperation(StubServer.Call call) throws IOException {
        JsonObject body = call.body();
        if (client(null, str(body, "numeroDocumento")) == null) {
            call.reply(200, coded(902, "No existe el cliente"));
            return;
        }
        JsonObject operation = body.deepCopy();
        operation.addProperty("operationId", server.list("operaciones").size() + 1);
        operation.addProperty("estado", "ABIERTA");
        server.list("operaciones").add(operation);
        JsonObject reply = coded(901, "Operación creada");
        reply.add("operationId", operation.get("operationId"));
        call.reply(200, reply);
    }

    /** Front, back and the face on the document: each is kept on its open operation. */
    private void addImage(StubServer.Call call, String kind, int ok, int unknown) throws IOException {
        JsonObject body = call.body();
        JsonObject operation = operation(body.get("IdOperacion"));
        boolean open = operation != null && "ABIERTA".equals(str(operation, "estado"))
                && digits(str(body, "NumeroDocumento")).equals(digits(str(operation, "numeroDocumento")));
        if (open) operation.add(kind, body.get("Archivo"));
        if (kind.equals("frente")) {
            JsonObject reply = coded(open ? ok : unknown, open ? "Frente recibido" : "La operación no existe o ya terminó");
            JsonObject affiliate = open ? client(null, str(operation, "numeroDocumento")) : null;
            String country = affiliate == null ? null : str(affiliate.getAsJsonObject("informacionEspecial"), "codigoPaisExpedicion");
            reply.addProperty("detectedCountry", str(server.find("paises", "CodigoPais", country), "abreviatura"));
            reply.addProperty("addBackRequired", true);
            reply.addProperty("addDocumentPictureRequired", true);
            call.reply(200, reply);
        } else {
            call.reply(200, general(open ? ok : unknown, open ? "Imagen recibida" : "La operación no existe o ya terminó"));
        }
    }

    private void addBarcode(StubServer.Call call) throws IOException {
        JsonObject body = call.body();
        JsonObject operation = operation(body.get("idOperacion"));
        if (operation == null || !"ABIERTA".equals(str(operation, "estado"))) {
            call.reply(200, coded(954, "La operación no existe o ya terminó"));
            return;
        }
        String scanned = str(body.getAsJsonObject("informacionDocumento"), "numeroDocumentoEscaneado");
        if (!digits(scanned).equals(digits(str(operation, "numeroDocumento")))) {
            call.reply(200, coded(953, "El documento leído no coincide con el de la operación"));
            return;
        }
        operation.add("codigoBarras", body);
        call.reply(200, coded(920, "Código de barras recibido"));
    }

    /** The neutral selfie (tipo "SN", else the first) is the face kept for the client. */
    private static String neutralSelfie(JsonArray selfies) {
        String first = null;
        for (JsonElement e : selfies == null ? new JsonArray() : selfies) {
            JsonObject s = e.getAsJsonObject();
            if ("SN".equals(str(s, "tipo"))) return str(s, "selfie");
            if (first == null) first = str(s, "selfie");
        }
        return first;
    }

    private void registerFace(StubServer.Call call) throws IOException {
        JsonObject body = call.body();
        JsonObject operation = operation(body.get("operacion"));
        JsonObject affiliate = client(null, str(body, "numeroDocumento"));
        String selfie = neutralSelfie(body.getAsJsonArray("selfies"));
        if (operation == null || affiliate == null) {
            call.reply(200, general(6, "La operación o el cliente no existen"));
        } else if (selfie == null) {
            call.reply(200, general(3, "No se recibió la selfie"));
        } else {
            operation.addProperty("selfie", selfie);
            call.reply(200, general(5, "Rostro registrado"));
        }
    }

    /**
     * Closes the operation; identical tells whether the selfie matches the face on the document.
     * Only a match keeps the selfie as the client's face.
     */
    private void endOperation(StubServer.Call call) throws IOException {
        JsonObject body = call.body();
        JsonObject operation = operation(body.get("idOperacion"));
        if (operation == null || !"ABIERTA".equals(str(operation, "estado"))) {
            call.reply(200, coded(4, "La operación venció o ya terminó"));
            return;
        }
        double similarity = similarity(str(operation, "selfie"), str(operation, "rostroDocumento"));
        operation.addProperty("estado", "FINALIZADA");
        JsonObject affiliate = client(null, str(operation, "numeroDocumento"));
        if (similarity >= 0 && affiliate != null) {
            JsonObject record = record(affiliate);
            record.addProperty("rostro", str(operation, "selfie"));
            record.addProperty("fechaRegistroFacial", LocalDateTime.now().withNano(0).toString());
        }
        JsonObject reply = coded(903, "Operación finalizada");
        reply.addProperty("operationStatusId", 2);
        reply.addProperty("identical", similarity >= 0);
        call.reply(200, reply);
    }

    private void faceLogin(StubServer.Call call) throws IOException {
        JsonObject body = call.body();
        JsonObject affiliate = client(null, str(body, "NumeroDocumento"));
        String registered = affiliate == null ? null : str(record(affiliate), "rostro");
        if (registered == null) {
            call.reply(200, coded(2004, "El cliente no tiene rostro registrado"));
            return;
        }
        double similarity = similarity(registered, neutralSelfie(body.getAsJsonArray("selfies")));
        JsonObject reply = coded(2003, "Comparación realizada");
        reply.addProperty("confidence", Math.max(similarity, 0));
        reply.addProperty("identical", similarity >= 0);
        call.reply(200, reply);
    }

    // ---- Survival checks ----

    private void survival(StubServer.Call call) throws IOException {
        JsonObject affiliate = client(null, call.query.get("numeroDocumento"));
        if (affiliate == null || !record(affiliate).has("rostro")) {
            call.reply(200, general(0, "El cliente no aplica a la comprobación de supervivencia"));
        } else {
            call.reply(200, general(1, "Aplica"));
        }
    }

    private void registerSurvival(StubServer.Call call) throws IOException {
        JsonObject body = call.body();
        JsonObject affiliate = client(str(body, "idCliente"), null);
        if (affiliate == null) {
            call.reply(200, general(0, "No existe el cliente"));
            return;
        }
        JsonObject record = record(affiliate);
        if (!record.has("supervivencias")) record.add("supervivencias", new JsonArray());
        JsonObject check = body.deepCopy();
        check.addProperty("fecha", LocalDateTime.now().withNano(0).toString());
        record.getAsJsonArray("supervivencias").add(check);
        call.reply(200, general(1, "Supervivencia registrada"));
    }

    // ---- The face match stand-in ----

    /**
     * 1 for the same image; for two images, each scaled to SIDE x SIDE, 1 minus their mean channel
     * difference over 255 when that difference is within TOLERANCE; -1 for anything else.
     */
    static double similarity(String a, String b) {
        if (a == null || b == null) return -1;
        if (a.equals(b)) return 1;
        try {
            BufferedImage x = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(a)));
            BufferedImage y = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(b)));
            if (x == null || y == null) {
                return Arrays.equals(Base64.getMimeDecoder().decode(a), Base64.getMimeDecoder().decode(b)) ? 1 : -1;
            }
            x = scaled(x);
            y = scaled(y);
            long sum = 0;
            for (int i = 0; i < SIDE; i++) {
                for (int j = 0; j < SIDE; j++) {
                    int p = x.getRGB(i, j), q = y.getRGB(i, j);
                    for (int shift = 0; shift < 24; shift += 8) {
                        sum += Math.abs(((p >> shift) & 0xff) - ((q >> shift) & 0xff));
                    }
                }
            }
            double mean = sum / (3.0 * SIDE * SIDE);
            return mean <= TOLERANCE ? 1 - mean / 255 : -1;
        } catch (IOException | IllegalArgumentException e) {
            return -1;
        }
    }

    /** The image averaged down (or up) to SIDE x SIDE. */
    private static BufferedImage scaled(BufferedImage image) {
        BufferedImage out = new BufferedImage(SIDE, SIDE, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.drawImage(image.getScaledInstance(SIDE, SIDE, Image.SCALE_AREA_AVERAGING), 0, 0, null);
        g.dispose();
        return out;
    }
}
