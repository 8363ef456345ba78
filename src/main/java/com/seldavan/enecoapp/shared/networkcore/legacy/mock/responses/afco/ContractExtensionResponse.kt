package com.seldavan.enecoapp.shared.networkcore.legacy.mock.responses.afco

/**
 * The bundled contract-extension answer of the MOCK environment, in the API's success envelope.
 * The recorded offer payload is not part of the source, so the envelope carries a contract
 * extension without current contracts, products or combinations: the mock offers no extension.
 */
const val contractExtensionResponse: String = """{"data":{}}"""
