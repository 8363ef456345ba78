package com.seldavan.enecoapp.shared.networkcore.legacy.mock.labels

import strings.padZeros
import com.seldavan.enecoapp.shared.networkcore.configuration.AppConfiguration
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label

/**
 * Builds the group name and delegates to the overload that takes a group name, so the group name
 * must match the GroupName values in the label payloads exactly. The ids are zero-padded to three
 * digits, so actionId "9" and treatmentVariationId "13" give
 * "NBA_Action_009_TreatmentVariation_013". The ids are passed as strings and padded as given, so
 * "09" and "9" should both give "009". Any non-numeric text goes into the group name unchanged
 * apart from padding.
 */
fun getNbaLabels(
    actionId: String,
    treatmentVariationId: String,
    appConfiguration: AppConfiguration,
): List<Label> =
    getNbaLabels("NBA_Action_${actionId.padZeros(3)}_TreatmentVariation_${treatmentVariationId.padZeros(3)}", appConfiguration)

/**
 * Label payload for group NBA_Action_009_TreatmentVariation_013. It holds the same six keys
 * (banner.title, banner.description, banner.button.text, banner.button.url, banner.color,
 * banner.image) once for Language 0 and once for Language 1. A key added for one language should
 * be added for the other too, or that language will lack it. Every entry's GroupName must equal
 * the name built in getNbaLabels for action 9 and treatment 13, or this payload will not be found
 * for that pair. banner.image holds a name ("banner_extend"), not a URL, so it has to name an
 * image the app can resolve.
 */
const val NBA_AFCO_A009_T013 =
    """
	{
  "TextLabels": [
    {
      "Key": "banner.title",
      "Value": "Je kunt nu verlengen",
      "GroupName": "NBA_Action_009_TreatmentVariation_013",
      "Filter": null,
      "Type": 0,
      "Language": 0,
      "UpdatedAtUtc": "2024-04-02T09:25:27.435467",
      "Export": false,
      "ErrorMessages": [],
      "Id": "80c1f1a2-6ddf-4328-b2ef-5d71d98c5aee",
      "GroupDescription": "All NextBestAction labels.",
      "RemovedAtUtc": null,
      "Deleted": false,
      "Channel": 2
    },
    {
      "Key": "banner.description",
      "Value": "Kies weer een vaste prijs contract. Ga voor zekerheid en duidelijkheid met vaste tarieven.",
      "GroupName": "NBA_Action_009_TreatmentVariation_013",
      "Filter": null,
      "Type": 0,
      "Language": 0,
      "UpdatedAtUtc": "2024-04-02T09:25:27.460325",
      "Export": false,
      "ErrorMessages": [],
      "Id": "5fead73a-1cbf-4087-95ff-ff0455ecee8c",
      "GroupDescription": "All NextBestAction labels.",
      "RemovedAtUtc": null,
      "Deleted": false,
      "Channel": 2
    },
    {
      "Key": "banner.button.text",
      "Value": "Bekijk je aanbod",
      "GroupName": "NBA_Action_009_TreatmentVariation_013",
      "Filter": null,
      "Type": 0,
      "Language": 0,
      "UpdatedAtUtc": "2024-04-02T09:25:27.460567",
      "Export": false,
      "ErrorMessages": [],
      "Id": "24fe3397-106e-46b4-a4e6-706711015362",
      "GroupDescription": "All NextBestAction labels.",
      "RemovedAtUtc": null,
      "Deleted": false,
      "Channel": 2
    },
    {
      "Key": "banner.button.url",
      "Value": "https://www.supplier.example/duurzame-energie/bekijk-uw-aanbod",
      "GroupName": "NBA_Action_009_TreatmentVariation_013",
      "Filter": null,
      "Type": 0,
      "Language": 0,
      "UpdatedAtUtc": "2024-04-02T09:25:27.460776",
      "Export": false,
      "ErrorMessages": [],
      "Id": "8d222c8a-40e4-4942-b5a2-33d0286b43a9",
      "GroupDescription": "All NextBestAction labels.",
      "RemovedAtUtc": null,
      "Deleted": false,
      "Channel": 2
    },
    {
      "Key": "banner.color",
      "Value": "white",
      "GroupName": "NBA_Action_009_TreatmentVariation_013",
      "Filter": null,
      "Type": 0,
      "Language": 0,
      "UpdatedAtUtc": "2024-04-02T09:25:27.460971",
      "Export": false,
      "ErrorMessages": [],
      "Id": "e44bad1b-054e-4e2b-b4e1-c3069a443fa8",
      "GroupDescription": "All NextBestAction labels.",
      "RemovedAtUtc": null,
      "Deleted": false,
      "Channel": 2
    },
    {
      "Key": "banner.image",
      "Value": "banner_extend",
      "GroupName": "NBA_Action_009_TreatmentVariation_013",
      "Filter": null,
      "Type": 0,
      "Language": 0,
      "UpdatedAtUtc": "2024-04-02T09:25:27.461178",
      "Export": false,
      "ErrorMessages": [],
      "Id": "e69e44af-fd9b-4e2f-97a4-9f9f1d65c146",
      "GroupDescription": "All NextBestAction labels.",
      "RemovedAtUtc": null,
      "Deleted": false,
      "Channel": 2
    },
    {
      "Key": "banner.title",
      "Value": "Renew you contract",
      "GroupName": "NBA_Action_009_TreatmentVariation_013",
      "Filter": null,
      "Type": 0,
      "Language": 1,
      "UpdatedAtUtc": "2024-04-02T09:25:27.461486",
      "Export": false,
      "ErrorMessages": [],
      "Id": "63d659da-03ed-4f9a-8ff9-48b93dc67169",
      "GroupDescription": "All NextBestAction labels.",
      "RemovedAtUtc": null,
      "Deleted": false,
      "Channel": 2
    },
    {
      "Key": "banner.description",
      "Value": "Opt for a fixed-price contract. Go for certainty with fixed rates.",
      "GroupName": "NBA_Action_009_TreatmentVariation_013",
      "Filter": null,
      "Type": 0,
      "Language": 1,
      "UpdatedAtUtc": "2024-04-02T09:25:27.461682",
      "Export": false,
      "ErrorMessages": [],
      "Id": "91a2fbdc-40c3-4875-ba04-ffff3ad45b1e",
      "GroupDescription": "All NextBestAction labels.",
      "RemovedAtUtc": null,
      "Deleted": false,
      "Channel": 2
    },
    {
      "Key": "banner.button.text",
      "Value": "View your offer",
      "GroupName": "NBA_Action_009_TreatmentVariation_013",
      "Filter": null,
      "Type": 0,
      "Language": 1,
      "UpdatedAtUtc": "2024-04-02T09:25:27.461912",
      "Export": false,
      "ErrorMessages": [],
      "Id": "5b6119d1-4bc8-4d2e-8d94-2b2549179b15",
      "GroupDescription": "All NextBestAction labels.",
      "RemovedAtUtc": null,
      "Deleted": false,
      "Channel": 2
    },
    {
      "Key": "banner.button.url",
      "Value": "https://www.supplier.example/duurzame-energie/bekijk-uw-aanbod",
      "GroupName": "NBA_Action_009_TreatmentVariation_013",
      "Filter": null,
      "Type": 0,
      "Language": 1,
      "UpdatedAtUtc": "2024-04-02T09:25:27.462142",
      "Export": false,
      "ErrorMessages": [],
      "Id": "bf2a53f0-08bf-43c7-90e8-f540ba38b614",
      "GroupDescription": "All NextBestAction labels.",
      "RemovedAtUtc": null,
      "Deleted": false,
      "Channel": 2
    },
    {
      "Key": "banner.color",
      "Value": "white",
      "GroupName": "NBA_Action_009_TreatmentVariation_013",
      "Filter": null,
      "Type": 0,
      "Language": 1,
      "UpdatedAtUtc": "2024-04-02T09:25:27.462322",
      "Export": false,
      "ErrorMessages": [],
      "Id": "cb59223e-f0f6-4c30-a083-c60cfe7a2d3b",
      "GroupDescription": "All NextBestAction labels.",
      "RemovedAtUtc": null,
      "Deleted": false,
      "Channel": 2
    },
    {
      "Key": "banner.image",
      "Value": "banner_extend",
      "GroupName": "NBA_Action_009_TreatmentVariation_013",
      "Filter": null,
      "Type": 0,
      "Language": 1,
      "UpdatedAtUtc": "2024-04-02T09:25:27.463982",
      "Export": false,
      "ErrorMessages": [],
      "Id": "c545335a-8897-494b-a314-60030ad02a80",
      "GroupDescription": "All NextBestAction labels.",
      "RemovedAtUtc": null,
      "Deleted": false,
      "Channel": 2
    }
  ],
  "CreatedAt": "2024-04-02T09:25:27.464616",
  "CreatedBy": "label.editor@labels.example"
}
"""

/**
 * Label payload for group NBA_Action_010_TreatmentVariation_024. The constant name does not carry
 * the ids, so the GroupName field is the only link to action 10 and treatment 24. Like the other
 * payload, it has six keys for each of Language 0 and Language 1. Its banner.image value is
 * "banner_keuzehulp".
 */
const val NBA_KEUZEHULP =
    """
{
  "TextLabels": [
    {
      "Key": "banner.title",
      "Value": "Welk contract past bij jou?",
      "GroupName": "NBA_Action_010_TreatmentVariation_024",
      "Filter": null,
      "Type": 0,
      "Language": 0,
      "UpdatedAtUtc": "2024-10-17T09:29:27.830112",
      "Export": false,
      "ErrorMessages": [],
      "Id": "85be05be-04a9-45d8-8085-bba9e4cb061a",
      "GroupDescription": "All NextBestAction labels.",
      "RemovedAtUtc": null,
      "Deleted": false,
      "Channel": 2
    },
    {
      "Key": "banner.description",
      "Value": "Ga je voor de zekerheid van een vast contract of beweeg je mee met de prijzen op de energiemarkt met een dynamisch contract?",
      "GroupName": "NBA_Action_010_TreatmentVariation_024",
      "Filter": null,
      "Type": 0,
      "Language": 0,
      "UpdatedAtUtc": "2024-10-17T09:29:27.851823",
      "Export": false,
      "ErrorMessages": [],
      "Id": "bc3f753b-71bb-44fd-a1bb-bf728c5a5777",
      "GroupDescription": "All NextBestAction labels.",
      "RemovedAtUtc": null,
      "Deleted": false,
      "Channel": 2
    },
    {
      "Key": "banner.button.text",
      "Value": "Start de keuzehulp",
      "GroupName": "NBA_Action_010_TreatmentVariation_024",
      "Filter": null,
      "Type": 0,
      "Language": 0,
      "UpdatedAtUtc": "2024-10-17T09:29:27.852088",
      "Export": false,
      "ErrorMessages": [],
      "Id": "59503288-41eb-4270-998d-4f3993626c88",
      "GroupDescription": "All NextBestAction labels.",
      "RemovedAtUtc": null,
      "Deleted": false,
      "Channel": 2
    },
    {
      "Key": "banner.button.url",
      "Value": "https://www.supplier.example/duurzame-energie/keuzehulp/energiekeuze/",
      "GroupName": "NBA_Action_010_TreatmentVariation_024",
      "Filter": null,
      "Type": 0,
      "Language": 0,
      "UpdatedAtUtc": "2024-10-17T09:29:27.852276",
      "Export": false,
      "ErrorMessages": [],
      "Id": "4e2b330d-d965-40b1-aaae-8ed5f6ee9497",
      "GroupDescription": "All NextBestAction labels.",
      "RemovedAtUtc": null,
      "Deleted": false,
      "Channel": 2
    },
    {
      "Key": "banner.color",
      "Value": "white",
      "GroupName": "NBA_Action_010_TreatmentVariation_024",
      "Filter": null,
      "Type": 0,
      "Language": 0,
      "UpdatedAtUtc": "2024-10-17T09:29:27.852443",
      "Export": false,
      "ErrorMessages": [],
      "Id": "c04d672c-b48f-4027-9761-347fef5f9104",
      "GroupDescription": "All NextBestAction labels.",
      "RemovedAtUtc": null,
      "Deleted": false,
      "Channel": 2
    },
    {
      "Key": "banner.image",
      "Value": "banner_keuzehulp",
      "GroupName": "NBA_Action_010_TreatmentVariation_024",
      "Filter": null,
      "Type": 0,
      "Language": 0,
      "UpdatedAtUtc": "2024-10-17T09:29:27.852581",
      "Export": false,
      "ErrorMessages": [],
      "Id": "a3f0ad45-d504-47fe-8dc7-d704d1131452",
      "GroupDescription": "All NextBestAction labels.",
      "RemovedAtUtc": null,
      "Deleted": false,
      "Channel": 2
    },
    {
      "Key": "banner.title",
      "Value": "Which contract suits you best?",
      "GroupName": "NBA_Action_010_TreatmentVariation_024",
      "Filter": null,
      "Type": 0,
      "Language": 1,
      "UpdatedAtUtc": "2024-10-17T09:29:27.852771",
      "Export": false,
      "ErrorMessages": [],
      "Id": "de62b4a0-b391-434f-99ed-353fc8de28bb",
      "GroupDescription": "All NextBestAction labels.",
      "RemovedAtUtc": null,
      "Deleted": false,
      "Channel": 2
    },
    {
      "Key": "banner.description",
      "Value": "Will you opt for the certainty of a fixed contract, or go with the flow of energy market prices with a dynamic energy contract?",
      "GroupName": "NBA_Action_010_TreatmentVariation_024",
      "Filter": null,
      "Type": 0,
      "Language": 1,
      "UpdatedAtUtc": "2024-10-17T09:29:27.852935",
      "Export": false,
      "ErrorMessages": [],
      "Id": "e86cbe03-4301-4f5f-8bfc-7f9e66e30967",
      "GroupDescription": "All NextBestAction labels.",
      "RemovedAtUtc": null,
      "Deleted": false,
      "Channel": 2
    },
    {
      "Key": "banner.button.text",
      "Value": "Start now",
      "GroupName": "NBA_Action_010_TreatmentVariation_024",
      "Filter": null,
      "Type": 0,
      "Language": 1,
      "UpdatedAtUtc": "2024-10-17T09:29:27.853143",
      "Export": false,
      "ErrorMessages": [],
      "Id": "fd913380-f420-49ac-b008-4aced5aaf8ef",
      "GroupDescription": "All NextBestAction labels.",
      "RemovedAtUtc": null,
      "Deleted": false,
      "Channel": 2
    },
    {
      "Key": "banner.button.url",
      "Value": "https://www.supplier.example/duurzame-energie/keuzehulp/energiekeuze/",
      "GroupName": "NBA_Action_010_TreatmentVariation_024",
      "Filter": null,
      "Type": 0,
      "Language": 1,
      "UpdatedAtUtc": "2024-10-17T09:29:27.853340",
      "Export": false,
      "ErrorMessages": [],
      "Id": "04c795d4-88a9-4e86-8827-90d0d62de491",
      "GroupDescription": "All NextBestAction labels.",
      "RemovedAtUtc": null,
      "Deleted": false,
      "Channel": 2
    },
    {
      "Key": "banner.color",
      "Value": "white",
      "GroupName": "NBA_Action_010_TreatmentVariation_024",
      "Filter": null,
      "Type": 0,
      "Language": 1,
      "UpdatedAtUtc": "2024-10-17T09:29:27.853499",
      "Export": false,
      "ErrorMessages": [],
      "Id": "aaece549-de7f-42ba-90ad-179e98ee3de2",
      "GroupDescription": "All NextBestAction labels.",
      "RemovedAtUtc": null,
      "Deleted": false,
      "Channel": 2
    },
    {
      "Key": "banner.image",
      "Value": "banner_keuzehulp",
      "GroupName": "NBA_Action_010_TreatmentVariation_024",
      "Filter": null,
      "Type": 0,
      "Language": 1,
      "UpdatedAtUtc": "2024-10-17T09:29:27.854782",
      "Export": false,
      "ErrorMessages": [],
      "Id": "651f10ac-1750-4750-a0a6-25294c2c85d4",
      "GroupDescription": "All NextBestAction labels.",
      "RemovedAtUtc": null,
      "Deleted": false,
      "Channel": 2
    }
  ],
  "CreatedAt": "2024-10-17T09:29:27.855210",
  "CreatedBy": "label.editor@labels.example"
}
	"""

/**
 * Maps each action id to the treatment variation ids it accepts. The ids here are Ints, while
 * getNbaLabels takes Strings. Both sides pass through padZeros(3), so they only produce matching
 * group names when the string ids are plain digits. Every pair listed here yields one entry in
 * supportedNbaGroups.
 */
private val supportedActionsAndTreatments =
    mapOf(
        Pair(10, listOf(24)),
        Pair(9, listOf(13)),
        Pair(10, listOf(1, 2, 3, 4, 5, 6, 7, 9, 20, 21, 22, 23)),
    )

// Group names in the form NBA_Action_<action>_TreatmentVariation_<treatment>, both ids zero-padded to three digits
private val supportedNbaGroups =
    supportedActionsAndTreatments.flatMap { (actionId, treatmentIds) ->
        treatmentIds.map { treatmentId ->
            "NBA_Action_${actionId.toString().padZeros(3)}_TreatmentVariation_${treatmentId.toString().padZeros(3)}"
        }
    }
