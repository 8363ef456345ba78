package com.seldavan.enecoapp.shared.networkcore.legacy.mock.responses.afco

/**
 * The bundled contract-extension answer of the MOCK environment, in the API's success envelope.
 * It carries the mock's AFCO offer (network/domain/afco/Afco_Mock.kt) in the contract-extension
 * form: its configuration, current contracts and usages, and one product combination per term
 * (3, 1 and 4 years) of its required electricity and gas products, priced as that mock prices them
 * (€ 43,08 a month, € 516,93 a year, for each term alike).
 */
const val contractExtensionResponse: String = """{"data":{
  "configuration":{"marketingCampaignCode":"CON1609","actionCode":"TM1740DP23"},
  "currentContracts":[{"contractName":"EcoStroom 4 jaar Q1 16","endDate":"2020-04-01"},
                      {"contractName":"AardGas 4 jaar Q1 16","endDate":"2020-04-01"}],
  "usages":{"electricityNormal":629,"electricityLow":1505,"gas":0,"electricityRedeliveryRemainder":2260},
  "productCombinations":[
    {"discountType":"extend3Years","discountCode":"extend3Years",
     "products":[{"productType":"electricity","marketingProductCodeType":"required","marketingProductCode":"POAF3"},
                 {"productType":"gas","marketingProductCodeType":"required","marketingProductCode":"PAAF3"}],
     "costDetails":[{"type":"monthlyCosts","costs":{"vatIncluded":{"value":4308,"scale":2}}},
                    {"type":"yearlyCosts","costs":{"vatIncluded":{"value":51693,"scale":2}}}],
     "labels":[{"key":"offertype.productname","value":"Windvolt 3 jaar"},
               {"key":"offertype.description","value":"Kies voor 100% groene stroom uit wind en zon"}]},
    {"discountType":"extend1Year","discountCode":"extend1Year",
     "products":[{"productType":"electricity","marketingProductCodeType":"required","marketingProductCode":"POAF1"},
                 {"productType":"gas","marketingProductCodeType":"required","marketingProductCode":"PAAF1"}],
     "costDetails":[{"type":"monthlyCosts","costs":{"vatIncluded":{"value":4308,"scale":2}}},
                    {"type":"yearlyCosts","costs":{"vatIncluded":{"value":51693,"scale":2}}}],
     "labels":[{"key":"offertype.productname","value":"Windvolt 1 jaar"},
               {"key":"offertype.description","value":"Kies voor 100% groene stroom uit wind en zon"}]},
    {"discountType":"extend4Years","discountCode":"extend4Years",
     "products":[{"productType":"electricity","marketingProductCodeType":"required","marketingProductCode":"POAF4"},
                 {"productType":"gas","marketingProductCodeType":"required","marketingProductCode":"PAAF4"}],
     "costDetails":[{"type":"monthlyCosts","costs":{"vatIncluded":{"value":4308,"scale":2}}},
                    {"type":"yearlyCosts","costs":{"vatIncluded":{"value":51693,"scale":2}}}],
     "labels":[{"key":"offertype.productname","value":"Windvolt 4 jaar"},
               {"key":"offertype.description","value":"Kies voor 100% groene stroom uit wind en zon"}]}
  ]
}}"""
