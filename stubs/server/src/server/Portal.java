/* Stand-in for the portal's paths (AuthApi with basic credentials, MiroRoApi with its bearer token). */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import static server.StubServer.digits;
import static server.StubServer.str;

final class Portal {
    private final StubServer server;

    Portal(StubServer server) {
        this.server = server;
    }

    /** Answers the call if it is a portal path; false leaves it to the next backend. */
    boolean handle(StubServer.Call call) throws IOException {
        if (!call.path.startsWith("api/")) return false;
        // AuthApi: the basic credentials
        if (call.is("POST", "api/token/login") || call.is("POST", "api/appMovil/RegistrarAfiliado")
                || call.is("GET", "api/appMovil/documentos") || call.path.startsWith("api/AppMovil/RecuperarContrasenaPorCorreo/")) {
            if (!StubServer.basicAuthorized(call)) {
                call.reply(401, StubServer.message("Credenciales no válidas"));
            } else if (call.path.equals("api/token/login")) {
                login(call);
            } else if (call.path.equals("api/appMovil/RegistrarAfiliado")) {
                register(call);
            } else if (call.path.equals("api/appMovil/documentos")) {
                documentTypes(call);
            } else {
                recoverPassword(call, call.path.substring(call.path.lastIndexOf('/') + 1));
            }
            return true;
        }
        // MiroRoApi: the access token the login gave
        JsonObject session = server.bearer(call, "portal");
        if (session == null) {
            call.reply(401, StubServer.message("Token no válido o vencido"));
            return true;
        }
        String path = call.method + " " + call.path;
        switch (path) {
            case "POST api/token/changepassword": changePassword(call); break;
            case "POST api/Affiliate/FindByNup": findAffiliate(call); break;
            case "POST api/AffiliateUpdate/UpdateNormalInformation": update(call, "informacionNormal"); break;
            case "POST api/AffiliateUpdate/UpdateEspecialInformation": update(call, "informacionEspecial"); break;
            case "POST api/AffiliateUpdate/UpdateInternalInformation": update(call, "informacionInterna"); break;
            case "GET api/Master/Paises": countries(call); break;
            case "GET api/Master/Nacionalidades": catalogue(call, "listaNacionalidades", "nacionalidades"); break;
            case "GET api/Master/EstadosFamiliares": catalogue(call, "listaEstadoFamiliar", "estadosFamiliares"); break;
            case "GET api/Master/DptosCiudades": catalogue(call, "listaDptosCiudades", "departamentos"); break;
            case "GET api/Master/TiposDocumentos": masterDocumentTypes(call); break;
            case "GET api/Master/Banks": banks(call); break;
            case "POST api/AppMovil/Carnet": card(call); break;
            case "POST api/AppMovil/EstadoCuenta": accountStatus(call); break;
            case "POST api/HistorialLaboral/HistorialLaboral": workHistory(call); break;
            case "POST api/AppMovil/AplicarAnticipo": appliesAdvance(call); break;
            case "POST api/AppMovil/ObtenerAnticipos": advances(call); break;
            case "POST api/Advance/RegisterAdvanceRequest": registerAdvance(call); break;
            case "POST api/Advance/AsignarResolucion": assignResolution(call); break;
            case "GET api/Advance/Solicitud": resolutionDocument(call); break;
            default: return false;
        }
        return true;
    }

    /** ResponseStatusModel: httpCode, and the same number as the code string. */
    static JsonObject status(int httpCode, String description) {
        JsonObject s = new JsonObject();
        s.addProperty("httpCode", httpCode);
        s.addProperty("code", String.valueOf(httpCode));
        s.addProperty("message", httpCode < 300 ? "OK" : "ERROR");
        s.addProperty("description", description);
        s.addProperty("descriptionHttp", description);
        return s;
    }

    private static JsonObject with(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private JsonObject affiliate(String nupOrDocument) {
        for (JsonElement e : server.list("afiliados")) {
            JsonObject a = e.getAsJsonObject();
            String document = str(a.getAsJsonObject("informacionEspecial"), "numeroDocumento");
            if (nupOrDocument != null && (nupOrDocument.equals(str(a, "nup"))
                    || digits(nupOrDocument).equals(digits(document)))) return a;
        }
        return null;
    }

    private JsonObject userOf(JsonObject affiliate) {
        return server.find("usuarios", "nup", str(affiliate, "nup"));
    }

    // ---- AuthApi ----

    private void login(StubServer.Call call) throws IOException {
        JsonObject body = call.body();
        JsonObject user;
        if ("refresh_token".equals(str(body, "GrantType"))) {
            JsonObject claims = server.token(str(body, "RefreshToken"), "portal-refresh");
            if (claims == null) {
                call.reply(401, StubServer.message("El refresh token no es válido o venció"));
                return;
            }
            user = server.find("usuarios", "correo", str(claims, "sub"));
        } else {
            user = server.find("usuarios", "correo", str(body, "Username"));
            if (user == null || !str(user, "clave").equalsIgnoreCase(String.valueOf(str(body, "Password")))) {
                call.reply(200, with("responseStatus", status(401, "Usuario o contraseña incorrectos.")));
                return;
            }
        }
        JsonObject usuario = new JsonObject();
        int id = 1;
        while (!server.list("usuarios").get(id - 1).equals(user)) id++;
        usuario.addProperty("idServiciosOnline", id);
        usuario.addProperty("idAutenticacionWeb", id);
        usuario.addProperty("esUsuarioMigrado", true);
        usuario.addProperty("correoElectronico", str(user, "correo"));
        usuario.addProperty("documento", str(user, "documento"));
        JsonObject affiliate = affiliate(str(user, "nup"));
        usuario.addProperty("razonSocial", affiliate == null ? null : str(affiliate.getAsJsonObject("informacionNormal"), "nombreCompleto"));
        usuario.addProperty("nombreTipoUsuario", "AFILIADO");
        usuario.addProperty("enviarCorreoDesboqueo", false);
        usuario.addProperty("ultimaConexion", str(user, "ultimaConexion"));
        usuario.addProperty("userName", str(user, "correo"));
        user.addProperty("ultimaConexion", LocalDateTime.now().withNano(0).toString());

        JsonObject reply = with("responseStatus", status(200, "Autenticación exitosa"));
        reply.add("jsonWebToken", server.tokenPair("portal", str(user, "correo"),
                StubServer.portalAccessSeconds, StubServer.portalRefreshSeconds));
        reply.add("usuario", usuario);
        call.reply(200, reply);
    }

    private void register(StubServer.Call call) throws IOException {
        JsonObject body = call.body();
        JsonObject affiliate = affiliate(str(body, "Documento"));
        JsonObject reply;
        if (server.find("usuarios", "correo", str(body, "Correo")) != null
                || (affiliate != null && userOf(affiliate) != null)) {
            reply = with("ResponseStatus", status(302, "Ya existe una cuenta para estos datos; inicie sesión."));
        } else if (affiliate == null) {
            reply = with("ResponseStatus", status(405, "El documento no corresponde a un afiliado del fondo de pensiones."));
        } else {
            JsonObject user = new JsonObject();
            user.addProperty("correo", str(body, "Correo"));
            user.addProperty("clave", str(body, "Contrasena"));
            user.addProperty("tipoDocumento", str(body, "TipoDocumento"));
            user.addProperty("documento", str(body, "Documento"));
            user.addProperty("nup", str(affiliate, "nup"));
            server.list("usuarios").add(user);
            reply = with("ResponseStatus", status(200, "Registro exitoso"));
        }
        call.reply(200, reply);
    }

    /** DocumentTypesRequestModel, from the one list of document types. */
    private void documentTypes(StubServer.Call call) throws IOException {
        JsonArray list = new JsonArray();
        for (JsonElement e : server.list("tiposDocumento")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject d = new JsonObject();
            d.add("Codigo", t.get("codigo"));
            d.add("Descripcion", t.get("nombre"));
            d.add("LongitudMinima", t.get("longitudMinima"));
            d.add("LongitugMaxima", t.get("longitudMaxima"));
            list.add(d);
        }
        JsonObject reply = with("responseStatus", status(200, "OK"));
        reply.add("data", list);
        call.reply(200, reply);
    }

    /** The portal "sends" a temporary password: it becomes the user's password and goes to the outbox. */
    private void recoverPassword(StubServer.Call call, String correo) throws IOException {
        JsonObject user = server.find("usuarios", "correo", correo);
        if (user == null) {
            call.reply(200, status(404, "No existe una cuenta con ese correo."));
            return;
        }
        String temporal = Long.toString((long) (Math.random() * 1e12), 36) + "#Cr1";
        user.addProperty("clave", StubServer.keccak512(temporal));
        JsonObject mail = new JsonObject();
        mail.addProperty("para", str(user, "correo"));
        mail.addProperty("asunto", "Recuperación de contraseña");
        mail.addProperty("claveTemporal", temporal);
        server.list("correosEnviados").add(mail);
        call.reply(200, status(200, "Se envió una contraseña temporal a su correo."));
    }

    // ---- MiroRoApi ----

    private void changePassword(StubServer.Call call) throws IOException {
        JsonObject body = call.body();
        JsonObject user = server.find("usuarios", "correo", str(body, "Username"));
        JsonObject reply;
        if (user == null) {
            reply = with("ResponseStatus", status(404, "No existe el usuario."));
        } else if (!str(user, "clave").equalsIgnoreCase(String.valueOf(str(body, "OldPassword")))) {
            reply = with("ResponseStatus", status(403, "La contraseña actual no es correcta."));
        } else {
            user.addProperty("clave", str(body, "NewPassword"));
            reply = with("ResponseStatus", status(200, "La contraseña se cambió."));
        }
        call.reply(200, reply);
    }

    private void findAffiliate(StubServer.Call call) throws IOException {
        JsonObject affiliate = affiliate(str(call.body(), "nup"));
        if (affiliate == null) {
            call.reply(404, StubServer.message("No existe el afiliado."));
            return;
        }
        call.reply(200, with("item", itemOf(affiliate)));
    }

    /** The affiliate as ItemDTO (what the seed keeps besides is left out). */
    private static JsonObject itemOf(JsonObject affiliate) {
        JsonObject item = affiliate.deepCopy();
        item.remove("historialLaboral");
        item.remove("anticipo");
        return item;
    }

    /** The three data updates: the password confirms them, then the section's fields change. */
    private void update(StubServer.Call call, String section) throws IOException {
        JsonObject body = call.body();
        JsonObject affiliate = affiliate(str(body, "nup"));
        JsonObject user = affiliate == null ? null : userOf(affiliate);
        JsonObject reply = new JsonObject();
        if (affiliate == null || user == null) {
            reply.add("status", statusDto(404, "No se encontró el afiliado."));
        } else if (user.has("bloqueado") && user.get("bloqueado").getAsBoolean()) {
            reply.add("status", statusDto(403, "El usuario está bloqueado."));
        } else if (!str(user, "clave").equalsIgnoreCase(String.valueOf(str(body, "contrasena")))) {
            // The app shows a 404's description under the password field.
            reply.add("status", statusDto(404, "La contraseña no es correcta."));
        } else {
            JsonObject changes = body.getAsJsonObject("informacionActualizada").getAsJsonObject(section);
            JsonObject target = affiliate.getAsJsonObject(section);
            String oldMail = str(affiliate.getAsJsonObject("informacionInterna"), "correo");
            for (Map.Entry<String, JsonElement> change : changes.entrySet()) {
                if (!change.getValue().isJsonNull()) target.add(change.getKey(), change.getValue());
            }
            derive(section, target);
            JsonObject item = itemOf(affiliate);
            String newMail = str(affiliate.getAsJsonObject("informacionInterna"), "correo");
            boolean mailChanged = newMail != null && !newMail.equalsIgnoreCase(oldMail);
            if (mailChanged) user.addProperty("correo", newMail);
            item.addProperty("newSessionEmail", mailChanged ? newMail : null);
            item.addProperty("isUpdatedSessionEmail", mailChanged);
            if (body.has("documentos")) server.list("documentosRecibidos").add(body.get("documentos"));
            reply.add("status", statusDto(201, "Sus datos se actualizaron."));
            reply.add("item", item);
        }
        call.reply(200, reply);
    }

    /** A section's names and formatted values follow from its codes and parts, by the catalogues. */
    private void derive(String section, JsonObject t) {
        if (section.equals("informacionNormal")) {
            StringBuilder name = new StringBuilder();
            for (String part : new String[]{"primerNombre", "segundoNombre", "primerApellido", "segundoApellido", "apellidoCasada"}) {
                if (str(t, part) != null && !str(t, part).isEmpty()) name.append(name.length() == 0 ? "" : " ").append(str(t, part));
            }
            t.addProperty("nombreCompleto", name.toString());
            String birth = str(t, "fechaNacimiento");
            t.addProperty("fechaNacimientoFormateada", birth == null ? null : LocalDate.parse(birth).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
            t.addProperty("nombreNacionalidad", str(server.find("nacionalidades", "codigoPais", str(t, "codigoNacionalidad")), "nombrePais"));
        } else if (section.equals("informacionInterna")) {
            t.addProperty("nombrePaisResidencia", str(server.find("paises", "codigoNumerico", str(t, "codigoPaisResidencia")), "NombrePais"));
            t.addProperty("nombreDepartamentoResidencia", str(place("departamento", "codigoDpto", str(t, "codigoDepartamentoResidencia")), "nombreDpto"));
            t.addProperty("nombreCiudadResidencia", str(place("listaCiudades", "codigoCiudad", str(t, "codigoCiudadResidencia")), "nombreCiudad"));
        } else {
            // The place of issue is a municipality of El Salvador (222), or else a country.
            String lugar = str(t, "codigoLugarExpedicion");
            JsonObject city = place("listaCiudades", "codigoCiudad", lugar);
            t.addProperty("codigoPaisExpedicion", city == null ? lugar : "222");
            t.addProperty("nombrePaisExpedicion", str(server.find("paises", "codigoNumerico", str(t, "codigoPaisExpedicion")), "NombrePais"));
            t.addProperty("codigoDepartamentoExpedicion", str(city, "codigoDpto"));
            t.addProperty("nombreDepartamentoExpedicion", str(place("departamento", "codigoDpto", str(city, "codigoDpto")), "nombreDpto"));
            t.addProperty("codigoMunicipioExpedicion", str(city, "codigoCiudad"));
            t.addProperty("nombreMunicipioExpedicion", str(city, "nombreCiudad"));
        }
    }

    /** The department ("departamento") or city ("listaCiudades") of the catalogue with this code, or null. */
    private JsonObject place(String kind, String field, String code) {
        for (JsonElement d : server.list("departamentos")) {
            JsonElement places = d.getAsJsonObject().get(kind);
            for (JsonElement p : places.isJsonArray() ? places.getAsJsonArray() : List.of(places)) {
                if (code != null && code.equals(str(p.getAsJsonObject(), field))) return p.getAsJsonObject();
            }
        }
        return null;
    }

    /** StatusDTO and ResponseStatusDTO carry the codes as strings. */
    private static JsonObject statusDto(int httpCode, String description) {
        JsonObject s = status(httpCode, description);
        s.addProperty("httpCode", String.valueOf(httpCode));
        return s;
    }

    private void catalogue(StubServer.Call call, String key, String list) throws IOException {
        JsonObject reply = with("responseStatus", status(200, "OK"));
        reply.add(key, server.list(list));
        call.reply(200, reply);
    }

    /** The portal's countries go by their numeric code (El Salvador is 222). */
    private void countries(StubServer.Call call) throws IOException {
        JsonArray list = new JsonArray();
        for (JsonElement e : server.list("paises")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.add("CodigoPais", p.remove("codigoNumerico"));
            list.add(p);
        }
        JsonObject reply = with("responseStatus", status(200, "OK"));
        reply.add("listaPaises", list);
        call.reply(200, reply);
    }

    private void masterDocumentTypes(StubServer.Call call) throws IOException {
        JsonArray list = new JsonArray();
        for (JsonElement e : server.list("tiposDocumento")) {
            JsonObject d = new JsonObject();
            d.add("codigoDocumento", e.getAsJsonObject().get("codigo"));
            d.add("nombreTipoDocumento", e.getAsJsonObject().get("nombre"));
            list.add(d);
        }
        call.reply(200, with("listaTipoDocumento", list));
    }

    private void banks(StubServer.Call call) throws IOException {
        JsonObject reply = with("ResponseStatus", status(200, "OK"));
        reply.add("Data", server.list("bancos"));
        call.reply(200, reply);
    }

    // ---- Documents: small PDFs made from the stored data ----

    private void document(StubServer.Call call, JsonObject affiliate, String title, List<String> lines) throws IOException {
        JsonObject reply = new JsonObject();
        if (affiliate == null) {
            reply.add("responseStatus", status(404, "No existe el afiliado."));
            reply.add("documentBytes", null);
        } else {
            reply.add("responseStatus", status(200, "OK"));
            reply.addProperty("documentBytes", Base64.getEncoder().encodeToString(Pdf.of(title, lines)));
        }
        call.reply(200, reply);
    }

    private static List<String> header(JsonObject affiliate) {
        JsonObject normal = affiliate.getAsJsonObject("informacionNormal");
        JsonObject especial = affiliate.getAsJsonObject("informacionEspecial");
        List<String> lines = new ArrayList<>();
        lines.add("Afiliado: " + str(normal, "nombreCompleto"));
        lines.add("NUP: " + str(affiliate, "nup"));
        lines.add(str(especial, "tipoDocumento") + ": " + str(especial, "numeroDocumento"));
        return lines;
    }

    private void card(StubServer.Call call) throws IOException {
        JsonObject affiliate = affiliate(str(call.body(), "nup"));
        List<String> lines = affiliate == null ? null : header(affiliate);
        if (lines != null) {
            JsonObject extra = affiliate.getAsJsonObject("informacionAdicional");
            lines.add("Fecha de afiliación: " + str(extra, "fechaAfiliacion"));
            lines.add("Tipo de afiliado: " + str(extra, "nombreTipoAfiliado"));
        }
        document(call, affiliate, "Carnet de afiliado", lines);
    }

    private void accountStatus(StubServer.Call call) throws IOException {
        JsonObject body = call.body();
        JsonObject affiliate = affiliate(str(body, "Nup"));
        List<String> lines = affiliate == null ? null : header(affiliate);
        if (lines != null) {
            JsonObject extra = affiliate.getAsJsonObject("informacionAdicional");
            lines.add("Generación: " + str(body, "TipoGeneracion") + ", " + LocalDate.now());
            lines.add("Saldo obligatorio: $" + str(extra, "saldoObligatorio"));
            lines.add("Saldo voluntario: $" + str(extra, "saldoVoluntario"));
            lines.add("Saldo CIAP: " + str(extra, "saldoCiapFormateado"));
        }
        document(call, affiliate, "Estado de cuenta", lines);
    }

    /** HLRequestDTO: the File is the PDF of the stored employments. */
    private void workHistory(StubServer.Call call) throws IOException {
        JsonObject affiliate = affiliate(str(call.body(), "document_number"));
        JsonObject reply = new JsonObject();
        if (affiliate == null) {
            reply.add("responseStatus", statusDto(404, "No existe el afiliado."));
        } else {
            List<String> lines = header(affiliate);
            JsonArray jobs = affiliate.has("historialLaboral") ? affiliate.getAsJsonArray("historialLaboral") : new JsonArray();
            for (JsonElement e : jobs) {
                JsonObject job = e.getAsJsonObject();
                lines.add(str(job, "empleador") + ": " + str(job, "desde") + " - " + str(job, "hasta"));
            }
            reply.add("responseStatus", statusDto(200, "OK"));
            reply.addProperty("File", Base64.getEncoder().encodeToString(Pdf.of("Historial laboral", lines)));
        }
        call.reply(200, reply);
    }

    // ---- Salary advance ----

    private List<JsonObject> requestsOf(String nup) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : server.list("solicitudes")) {
            if (nup != null && nup.equals(str(e.getAsJsonObject(), "Nup"))) found.add(e.getAsJsonObject());
        }
        return found;
    }

    private void appliesAdvance(StubServer.Call call) throws IOException {
        JsonObject affiliate = affiliate(str(call.body(), "nup"));
        if (affiliate == null) {
            call.reply(200, with("ResponseStatus", status(404, "No existe el afiliado.")));
            return;
        }
        JsonObject rule = affiliate.has("anticipo") ? affiliate.getAsJsonObject("anticipo") : new JsonObject();
        boolean pending = false;
        for (JsonObject r : requestsOf(str(affiliate, "nup"))) pending |= str(r, "Resolucion") == null;
        JsonObject applies = new JsonObject();
        applies.addProperty("AplicaAnticipo", rule.has("aplica") && rule.get("aplica").getAsBoolean() && !pending);
        applies.addProperty("MontoMaximoAnticipo", rule.has("montoMaximo") ? rule.get("montoMaximo").getAsDouble() : 0.0);
        applies.addProperty("AniosSAP", rule.has("aniosSAP") ? rule.get("aniosSAP").getAsDouble() : 0.0);
        applies.addProperty("DiasSAP", rule.has("diasSAP") ? rule.get("diasSAP").getAsDouble() : 0.0);
        applies.addProperty("TieneAnticipo", pending);
        JsonObject reply = with("ResponseStatus", status(200, "OK"));
        reply.add("AppliesAdvance", applies);
        call.reply(200, reply);
    }

    private void advances(StubServer.Call call) throws IOException {
        JsonArray list = new JsonArray();
        JsonObject affiliate = affiliate(str(call.body(), "nup"));
        if (affiliate != null) for (JsonObject r : requestsOf(str(affiliate, "nup"))) list.add(r);
        call.reply(200, with("Advances", list));
    }

    private void registerAdvance(StubServer.Call call) throws IOException {
        JsonObject body = call.body();
        JsonObject affiliate = affiliate(str(body, "Nup"));
        if (affiliate == null) {
            call.reply(200, with("ResponseStatus", status(404, "No existe el afiliado.")));
            return;
        }
        JsonObject request = body.deepCopy();
        // Kept under the affiliate's nup, however the app named the affiliate.
        request.addProperty("Nup", str(affiliate, "nup"));
        request.addProperty("SolicitudAnticipo", server.list("solicitudes").size() + 1);
        // As the portal writes it, month first (the app's list reads MM/dd/yyyy HH:mm:ss).
        request.addProperty("FechaSolicitud", LocalDateTime.now().format(DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss")));
        // Generated: the affiliate accepts or rejects its resolution.
        request.addProperty("Estado", "GRA");
        request.add("Resolucion", null);
        server.list("solicitudes").add(request);
        JsonObject advance = new JsonObject();
        advance.add("SolicitudAnticipo", request.get("SolicitudAnticipo"));
        advance.add("FechaSolicitud", request.get("FechaSolicitud"));
        advance.add("Estado", request.get("Estado"));
        JsonObject reply = with("ResponseStatus", status(200, "Solicitud registrada"));
        reply.add("Advance", advance);
        call.reply(200, reply);
    }

    private JsonObject request(String id) {
        return server.find("solicitudes", "SolicitudAnticipo", id);
    }

    private void assignResolution(StubServer.Call call) throws IOException {
        JsonObject body = call.body();
        JsonObject request = request(str(body, "SolicitudAnticipo"));
        JsonObject item = new JsonObject();
        item.add("SolicitudAnticipo", body.get("SolicitudAnticipo"));
        item.add("Resolucion", body.get("Resolucion"));
        boolean applied = request != null && request.get("Resolucion").isJsonNull();
        if (applied) {
            request.add("Resolucion", body.get("Resolucion"));
            request.addProperty("Estado", "ACE".equals(str(body, "Resolucion")) ? "APR" : "ANU");
            request.add("UsuarioFirmaFisica", body.get("UsuarioFirmaFisica"));
        }
        item.addProperty("ResolucionAplicada", applied);
        call.reply(200, with("Item", item));
    }

    private void resolutionDocument(StubServer.Call call) throws IOException {
        JsonObject request = request(call.query.get("solicitud"));
        JsonObject affiliate = request == null ? null : affiliate(str(request, "Nup"));
        List<String> lines = affiliate == null ? null : header(affiliate);
        if (lines != null) {
            lines.add("Solicitud de anticipo: " + str(request, "SolicitudAnticipo") + " del " + str(request, "FechaSolicitud"));
            lines.add("Monto solicitado: $" + str(request, "MontoSolicitado"));
            lines.add("Estado: " + str(request, "Estado"));
            lines.add("Resolución: " + (str(request, "Resolucion") == null ? "pendiente" : str(request, "Resolucion")));
        }
        document(call, affiliate, "Resolución de anticipo", lines);
    }
}
