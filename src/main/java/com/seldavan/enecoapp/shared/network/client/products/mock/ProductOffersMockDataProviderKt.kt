/*
 * Holds one JSON text shaped as a success envelope whose "data" array lists thirteen product
 * offers, and ProductOffersMockDataProvider decodes it on each call. Each offer has productType,
 * offerType, promotion, targets, url, description, a content list of key/value banner entries
 * typed Text or Image, a category and a size. The entries cover nullable and empty cases the
 * decoder has to accept: null promotion, description and category, an empty url string, an empty
 * targets list, an empty content list, and content items with and without their own url. Eleven
 * offers are Small, one is Medium and one is Large.
 */
package com.seldavan.enecoapp.shared.network.client.products.mock

/**
 * The closing brace sits in column zero, so the smallest indent is zero and trimIndent only drops
 * the blank first and last lines, leaving whitespace that JSON ignores. This is a raw string, so
 * the backslash-quote pairs in the boiler story title reach the parser unchanged and decode to
 * literal quote marks. The first offer repeats the offer.banner.title key with two different
 * values, so its content must be kept as a list; a key-to-value map would keep only one of them.
 * If an offer's field types don't match ProductOfferNetworkModel, decoding throws when provide is
 * called.
 */
internal val offersResponse = """
    {
  "data": [
    {
      "productType": "electricity",
      "offerType": "Afco",
      "promotion": null,
      "targets": [
        "store",
        "self_service"
      ],
      "url": "",
      "description": null,
      "content": [
        {
          "key": "offer.banner.description",
          "value": "View your offer",
          "url": "https://www.voltana.example/duurzame-energie/bekijk-uw-aanbod/?utm_source=Voltana&utm_medium=app&utm_campaign=voltanahome",
          "type": "Text"
        },
        {
          "key": "offer.banner.body.home",
          "value": "Your contract renewal offer is ready",
          "url": "https://www.voltana.example/duurzame-energie/bekijk-uw-aanbod/?utm_source=Voltana&utm_medium=app&utm_campaign=voltanahome",
          "type": "Text"
        },
        {
          "key": "offer.banner.title",
          "value": "Fixed-price contracts",
          "type": "Text"
        },
        {
          "key": "offer.banner.title",
          "value": "Comfortably with Voltana",
          "type": "Text"
        },
        {
          "key": "offer.banner.title.home",
          "value": "Comfortably with Voltana",
          "type": "Text"
        },
        {
          "key": "offer.banner.body.selfservice",
          "value": "Or would you prefer the security of fixed rates?",
          "type": "Text"
        },
        {
          "key": "offer.banner.button",
          "value": "Explore your options",
          "url": "https://www.voltana.example/duurzame-energie/bekijk-uw-aanbod/?utm_source=Voltana&utm_medium=app&utm_campaign=voltanahome",
          "type": "Text"
        },
        {
          "key": "offer.banner.image",
          "value": "banner_sales_afco_1",
          "url": "https://www.voltana.example/duurzame-energie/bekijk-uw-aanbod/?utm_source=Voltana&utm_medium=app&utm_campaign=voltanahome",
          "type": "Image"
        }
      ],
      "category": null,
      "size": "Small"
    },
    {
      "productType": "stukjezon",
      "offerType": "StukjeZon",
      "promotion": null,
      "targets": [
        "store"
      ],
      "url": "https://www.voltana.example/energieproducten/stukjezon/bestellen/?utm_source=Voltana&utm_medium=app&utm_campaign=voltanahome",
      "description": "Each StukjeZon unit generates 250 kWh of power per year. In total, you can buy up to 12x StukjeZon units. Discover how much green power you can generate and how much lower your energy bill will be.",
      "content": [
        {
          "key": "offer.banner.image",
          "value": "banner_sales_stukjezon_1",
          "type": "Image"
        },
        {
          "key": "offer.banner.description",
          "value": "Reduce your energy intake with solar power from the Netherlands.",
          "type": "Text"
        },
        {
          "key": "offer.banner.title",
          "value": "Voltana StukjeZon®",
          "type": "Text"
        }
      ],
      "category": "ProducingEnergy",
      "size": "Small"
    },
    {
      "productType": "warmtewinner",
      "offerType": "Warmtewinner",
      "promotion": null,
      "targets": [],
      "url": "https://www.voltana.example/energieproducten/warmtepomp/warmtewinner/?utm_source=Voltana&utm_medium=app&utm_campaign=voltanahome",
      "description": null,
      "content": [],
      "category": "TeldaDor",
      "size": "Small"
    },
    {
      "productType": "heatPump",
      "offerType": "HeatPump",
      "promotion": null,
      "targets": [
        "store"
      ],
      "url": "https://www.voltana.example/energieproducten/offerte-aanvraag/?p=warmtepomp/?utm_source=Voltana&utm_medium=app&utm_campaign=voltanahome",
      "description": null,
      "content": [
        {
          "key": "offer.banner.image",
          "value": "banner_sales_warmtepomp_1",
          "type": "Image"
        },
        {
          "key": "offer.banner.description",
          "value": "Save on your gas consumption",
          "type": "Text"
        },
        {
          "key": "offer.banner.title",
          "value": "Heatpump",
          "type": "Text"
        }
      ],
      "category": "TeldaDor",
      "size": "Small"
    },
    {
      "productType": "unknown",
      "offerType": "Unknown",
      "promotion": null,
      "targets": [
        "store"
      ],
      "url": "https://www.voltana.example/klantenservice/meters-meterstanden/slimme-meter/?utm_source=Voltana&utm_medium=app&utm_campaign=voltanahome",
      "description": null,
      "content": [
        {
          "key": "offer.banner.image",
          "value": "banner_sales_slimmemeter_1",
          "url": "https://www.voltana.example/klantenservice/meters-meterstanden/slimme-meter/",
          "type": "Image"
        },
        {
          "key": "offer.banner.description",
          "value": "Your meter readings automatically collected.",
          "url": "https://www.voltana.example/klantenservice/meters-meterstanden/slimme-meter/",
          "type": "Text"
        },
        {
          "key": "offer.banner.title",
          "value": "Smart meter",
          "url": "https://www.voltana.example/klantenservice/meters-meterstanden/slimme-meter/",
          "type": "Text"
        }
      ],
      "category": "InsightsAndSaving",
      "size": "Small"
    },
    {
      "productType": "unknown",
      "offerType": "Unknown",
      "promotion": null,
      "targets": [
        "store"
      ],
      "url": "https://www.voltana.example/klantenservice/meters-meterstanden/energie-besparen/?utm_source=Voltana&utm_medium=app&utm_campaign=voltanahome",
      "description": null,
      "content": [
        {
          "key": "offer.banner.description",
          "value": "Advice to have a smarter approach for your energy usage.",
          "url": "https://www.voltana.example/klantenservice/meters-meterstanden/energie-besparen/",
          "type": "Text"
        },
        {
          "key": "offer.banner.title",
          "value": "Saving advice",
          "url": "https://www.voltana.example/klantenservice/meters-meterstanden/energie-besparen/",
          "type": "Text"
        },
        {
          "key": "offer.banner.image",
          "value": "banner_sales_bespaartips_1",
          "url": "https://www.voltana.example/klantenservice/meters-meterstanden/energie-besparen/",
          "type": "Image"
        }
      ],
      "category": "InsightsAndSaving",
      "size": "Small"
    },
    {
      "productType": "unknown",
      "offerType": "Unknown",
      "promotion": null,
      "targets": [
        "store"
      ],
      "url": "https://www.voltana.example/energieproducten/mijn-voltana/?utm_source=Voltana&utm_medium=app&utm_campaign=voltanahome",
      "description": null,
      "content": [
        {
          "key": "offer.banner.image",
          "value": "banner_sales_mijneneco_1",
          "url": "https://www.voltana.example/energieproducten/mijn-voltana/",
          "type": "Image"
        },
        {
          "key": "offer.banner.description",
          "value": "Manage your energy usage in one place.",
          "url": "https://www.voltana.example/energieproducten/mijn-voltana/",
          "type": "Text"
        },
        {
          "key": "offer.banner.title",
          "value": "My Voltana",
          "url": "https://www.voltana.example/energieproducten/mijn-voltana/",
          "type": "Text"
        }
      ],
      "category": "InsightsAndSaving",
      "size": "Small"
    },
    {
      "productType": "unknown",
      "offerType": "Unknown",
      "promotion": null,
      "targets": [
        "store"
      ],
      "url": "https://www.voltana-emobility.example/laadoplossingen-kantoor-en-thuis/thuis-opladen-elektrische-auto/?utm_source=Voltana&utm_medium=app&utm_campaign=voltanahome",
      "description": null,
      "content": [
        {
          "key": "offer.banner.image",
          "value": "banner_sales_thuisladen_1",
          "url": "https://www.voltana-emobility.example/laadoplossingen-kantoor-en-thuis/thuis-opladen-elektrische-auto/",
          "type": "Image"
        },
        {
          "key": "offer.banner.description",
          "value": "Charge your electric vehicle in front of your door.",
          "url": "https://www.voltana-emobility.example/laadoplossingen-kantoor-en-thuis/thuis-opladen-elektrische-auto/",
          "type": "Text"
        },
        {
          "key": "offer.banner.title",
          "value": "At home",
          "url": "https://www.voltana-emobility.example/laadoplossingen-kantoor-en-thuis/thuis-opladen-elektrische-auto/",
          "type": "Text"
        }
      ],
      "category": "ElectricCharging",
      "size": "Small"
    },
    {
      "productType": "unknown",
      "offerType": "Unknown",
      "promotion": null,
      "targets": [
        "store"
      ],
      "url": "https://www.voltana-emobility.example/laadoplossingen-kantoor-en-thuis/laadpas/?utm_source=Voltana&utm_medium=app&utm_campaign=voltanahome",
      "description": null,
      "content": [
        {
          "key": "offer.banner.description",
          "value": "Voltana chargepass, charge your car on the go.",
          "url": "https://www.voltana-emobility.example/laadoplossingen-kantoor-en-thuis/laadpas/",
          "type": "Text"
        },
        {
          "key": "offer.banner.title",
          "value": "On the go",
          "url": "https://www.voltana-emobility.example/laadoplossingen-kantoor-en-thuis/laadpas/",
          "type": "Text"
        },
        {
          "key": "offer.banner.image",
          "value": "banner_sales_onderwegladen_1",
          "url": "https://www.voltana-emobility.example/laadoplossingen-kantoor-en-thuis/laadpas/",
          "type": "Image"
        }
      ],
      "category": "ElectricCharging",
      "size": "Small"
    },
    {
      "productType": "unknown",
      "offerType": "Unknown",
      "promotion": null,
      "targets": [
        "store"
      ],
      "url": "https://www.voltana.example/zzp-mkb/energieproducten/elektrisch-rijden/laadpaal/?utm_source=Voltana&utm_medium=app&utm_campaign=voltanahome",
      "description": null,
      "content": [
        {
          "key": "offer.banner.title",
          "value": "Business",
          "url": "https://www.voltana.example/zzp-mkb/energieproducten/emobility/",
          "type": "Text"
        },
        {
          "key": "offer.banner.image",
          "value": "banner_sales_zakelijkladen_1",
          "url": "https://www.voltana.example/zzp-mkb/energieproducten/emobility/",
          "type": "Image"
        },
        {
          "key": "offer.banner.description",
          "value": "Charge solutions for your company.",
          "url": "https://www.voltana.example/zzp-mkb/energieproducten/emobility/",
          "type": "Text"
        }
      ],
      "category": "ElectricCharging",
      "size": "Small"
    },
    {
      "productType": "unknown",
      "offerType": "Unknown",
      "promotion": null,
      "targets": [
        "store"
      ],
      "url": "https://www.voltana.example/energieproducten/zonnehub/?utm_source=Voltana&utm_medium=app&utm_campaign=voltanahome",
      "description": null,
      "content": [
        {
          "key": "offer.banner.image",
          "value": "banner_sales_zonnehub_1",
          "url": "https://www.voltana.example/energieproducten/zonnehub/",
          "type": "Image"
        },
        {
          "key": "offer.banner.description",
          "value": "Produce energy on a roof nearby.",
          "url": "https://www.voltana.example/energieproducten/zonnehub/",
          "type": "Text"
        },
        {
          "key": "offer.banner.title",
          "value": "Solar hub",
          "url": "https://www.voltana.example/energieproducten/zonnehub/",
          "type": "Text"
        }
      ],
      "category": "ProducingEnergy",
      "size": "Small"
    },
    {
      "productType": "unknown",
      "offerType": "Unknown",
      "promotion": null,
      "targets": [
        "store"
      ],
      "url": "https://www.voltana.example/inspiratie/interview-cv-ketel-huren/?utm_source=Voltana&utm_medium=app&utm_campaign=voltanahome",
      "description": null,
      "content": [
        {
          "key": "offer.banner.image",
          "value": "banner_sales_artikel_1",
          "url": "https://www.voltana.example/inspiratie/interview-cv-ketel-huren/?utm_source=Voltana&utm_medium=app&utm_campaign=voltanahome",
          "type": "Image"
        },
        {
          "key": "offer.banner.button.text",
          "value": "Read the story (dutch only)",
          "url": "https://www.voltana.example/inspiratie/interview-cv-ketel-huren/?utm_source=Voltana&utm_medium=app&utm_campaign=voltanahome",
          "type": "Text"
        },
        {
          "key": "offer.banner.title",
          "value": "\"Hiring a boiler is something i should have done way sooner.\"",
          "url": "https://www.voltana.example/inspiratie/interview-cv-ketel-huren/?utm_source=Voltana&utm_medium=app&utm_campaign=voltanahome",
          "type": "Text"
        }
      ],
      "category": "TeldaDor",
      "size": "Medium"
    },
    {
      "productType": "unknown",
      "offerType": "Unknown",
      "promotion": null,
      "targets": [
        "store"
      ],
      "url": "https://www.voltana.example/duurzaam-advies/omschakelaar/welkom/?utm_source=Voltana&utm_medium=app&utm_campaign=voltanahome",
      "description": null,
      "content": [
        {
          "key": "offer.banner.image",
          "value": "banner_sales_omschakelaar_1",
          "url": "https://www.voltana.example/duurzaam-advies/omschakelaar/naam",
          "type": "Image"
        },
        {
          "key": "offer.banner.button.text",
          "value": "Do the test",
          "url": "https://www.voltana.example/duurzaam-advies/omschakelaar/naam",
          "type": "Text"
        },
        {
          "key": "offer.banner.title",
          "value": "Within 2 minutes advice for the next sustainable step!",
          "url": "https://www.voltana.example/duurzaam-advies/omschakelaar/naam",
          "type": "Text"
        }
      ],
      "category": null,
      "size": "Large"
    }
  ]
}
""".trimIndent()
