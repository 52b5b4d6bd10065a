package app.register.ui

/** The register request was refused (405): the register screen shows the server's message. */
typealias RegisterNotAllowedException = MethodNotAllowedException

/** The register request is sent to another channel (302): the register screen offers WhatsApp. */
typealias RegisterRedirectException = RedirectException
