/*
 * Models the boiler maintenance product details that are read from and written to JSON through
 * kotlinx.serialization. The payload holds numbered conditions, a subscription with its price,
 * three cost groups built from charges, and optional appointment data. Prices, costs and charges
 * can point at a condition through an optional conditionId. The companion's mock builds a complete
 * instance in which the upcoming appointment fields depend on the mock config's appointment type.
 * The mock reads the system clock and time zone, so its timestamps change between calls and
 * between devices.
 */
package com.seldavan.enecoapp.shared.network.domain.boilercomfort

import com.seldavan.enecoapp.shared.network.domain.boilercomfort.BoilerComfortProductDetails.Appointments.PreviousAppointment
import com.seldavan.enecoapp.shared.network.domain.boilercomfort.BoilerComfortProductDetails.Appointments.UpcomingAppointment
import com.seldavan.enecoapp.shared.network.domain.boilercomfort.BoilerComfortProductDetails.Appointments.UpcomingAppointment.UpcomingAppointmentType
import com.seldavan.enecoapp.shared.network.domain.common.Condition
import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.network.domain.mock.MockConfig
import kotlin.time.Duration.Companion.hours
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because service defaults to null, a payload without the appointment block still decodes.
 */
@Serializable
data class BoilerComfortProductDetails(
	val conditions: List<Condition>,
	val subscription: Subscription,
	val firstMaintenanceCosts: Costs,
	val maintenanceCosts: Costs,
	val outageCosts: Costs,
	val service: Appointments? = null,
) {

	@Serializable
	data class Subscription(
		val name: String,
		val description: String,
		val type: String,
		val price: Price,
		val maintenanceFrequency: String,
		val ageLimit: String? = null,
		val minimumContractDurationInMonths: Int,
	) {

		@Serializable
		data class Price(
			val vatExcluded: CurrencyAmount,
			val vatIncluded: CurrencyAmount,
			val vat: CurrencyAmount,
			val byPeriod: String? = null,
			val conditionId: Int? = null,
		)
	}

	/**
	 * In the mock, each conditionId here and in Charges and Price equals the number of an entry in
	 * the conditions list.
	 */
	@Serializable
	data class Costs(
		val callOutCharges: Charges,
		val wages: Charges,
		val materialCharges: Charges,
		val conditionId: Int? = null,
	)

	/**
	 * In the mock, extraProperties carries keyed amounts, such as a MaterialMaxAmount cap on
	 * material charges.
	 */
	@Serializable
	data class Charges(
		val includedInSubscription: Boolean,
		val conditionId: Int? = null,
		val extraProperties: List<ExtraProperty>? = null,
	) {

		@Serializable
		data class ExtraProperty(
			val key: String,
			val value: CurrencyAmount,
		)
	}

	@Serializable
	data class Appointments(
		val previousAppointments: List<PreviousAppointment>,
		val upcomingAppointment: UpcomingAppointment? = null,
	) {

		/**
		 * The date is kept as raw text under the JSON key appointmentDate, so decoding never
		 * parses it and it is never checked.
		 */
		@Serializable
		data class PreviousAppointment(
			@SerialName("appointmentDate")
			val appointmentDateStr: String,
		) {
			/**
			 * Builds the stored text from Instant.toString, which gives an ISO-8601 UTC string.
			 */
			constructor(appointmentDate: Instant) : this(appointmentDate.toString())
		}

		@Serializable
		data class UpcomingAppointment(
			val appointmentWindow: Window? = null,
			val planLink: String? = null,
			val appointmentId: String? = null,
			@SerialName("type")
			val typeString: String,

			val planWindow: Window? = null,
			@SerialName("appointmentDate")
			val appointmentDateString: String? = null,
		) {
			/**
			 * This property has only a getter and no backing field, so it is not serialized and is
			 * worked out again on each access. A code that matches no entry gives null, not
			 * UNKNOWN. Because case is ignored, "REPLANNEWCUSTOMER" gives REPLAN_NEW_CUSTOMER.
			 */
			val type get() = UpcomingAppointmentType.fromCode(typeString)

			enum class UpcomingAppointmentType(val code: String) {
				PLAN("plan"),
				INVITE("invite"),
				NEW_CUSTOMER("newCustomer"),

				REPLAN("replan"),
				REPLAN_NEW_CUSTOMER("replannewcustomer"),

				PREVIOUS_ONLY("previousOnly"),
				EXPIRED("expired"),
				CANCELED("canceled"),

				UNKNOWN("unknown");

				companion object {
					/**
					 * Returns the first entry whose code equals the input, ignoring case. A null
					 * input matches no entry and gives null.
					 */
					fun fromCode(code: String?) = entries.firstOrNull { it.code.equals(other = code, ignoreCase = true) }
				}
			}

			/**
			 * Start and end are plain strings. The mock fills them with ISO instants for
			 * planWindow and with clock times for appointmentWindow.
			 */
			@Serializable
			data class Window(
				val start: String,
				val end: String,
			)
		}
	}

	companion object {

		/**
		 * Builds fixed conditions, subscription and costs. Only the upcoming appointment changes
		 * with the config.
		 */
		fun mock(mockConfig: MockConfig): BoilerComfortProductDetails {
			val conditions = listOf(
				Condition(1, "Minimale contractduur is 12 maanden. Daarna per maand opzegbaar."),
				Condition(2, "Er wordt binnen 6 maanden contact opgenomen voor het plannen van de eerste onderhoudsbeurt. Als een klant eerder een storing heeft, kan hij ons 24/7 telefonisch bereiken."),
				Condition(3, "De eerste 60 minuten zijn inbegrepen, daarna voor rekening klant."),
				Condition(4, "De materiaalkosten tot € 250 bij storing en onderhoud zijn pas na de eerste onderhoudsbeurt inbegrepen. De materiaalkosten van de eerste onderhoudsbeurt betaalt de klant nog zelf. Dit geldt ook als we vóór de eerste onderhoudsbeurt langskomen voor storing."),
			)

			val subscription = Subscription(
				name = "KetelComfort Top+",
				description = "Abonnementskosten KetelComfort Top+",
				type = "topplus",
				price = Subscription.Price(
					vatExcluded = CurrencyAmount(135950413, 7),
					vatIncluded = CurrencyAmount(1645, 2),
					vat = CurrencyAmount(285, 2),
					byPeriod = "M",
					conditionId = 1,
				),
				maintenanceFrequency = "Ieder jaar",
				ageLimit = "max. 10 jaar oud",
				minimumContractDurationInMonths = 12,
			)

			val firstMaintenanceCosts = Costs(
				callOutCharges = Charges(includedInSubscription = true),
				wages = Charges(
					includedInSubscription = true,
					conditionId = 3,
				),
				materialCharges = Charges(
					includedInSubscription = false,
					conditionId = 4,
				),
				conditionId = 2,
			)

			val maintenanceCosts = Costs(
				callOutCharges = Charges(includedInSubscription = true),
				wages = Charges(includedInSubscription = true),
				materialCharges = Charges(
					includedInSubscription = true,
					conditionId = 4,
					extraProperties = listOf(
						Charges.ExtraProperty(
							key = "MaterialMaxAmount",
							value = CurrencyAmount(2500, 1),
						)
					),
				),
			)

			val outageCosts = Costs(
				callOutCharges = Charges(includedInSubscription = true),
				wages = Charges(includedInSubscription = true),
				materialCharges = Charges(
					includedInSubscription = true,
					conditionId = 4,
					extraProperties = listOf(
						Charges.ExtraProperty(
							key = "MaterialMaxAmount",
							value = CurrencyAmount(2500, 1),
						)
					),
				),
			)

			// The fixed local date-time is converted in the device's default time zone, so the
			// stored instant differs between zones.
			val signupDate = LocalDateTime(2018, 1, 3, 12, 0).toInstant(TimeZone.currentSystemDefault())

			// Traced by type: PLAN sets only planWindow, from 3000 to 5000 hours ahead. REPLAN and
			// REPLAN_NEW_CUSTOMER set planLink, an 08:15–11:45 appointmentWindow and a date 500
			// hours ahead. NEW_CUSTOMER sets none of the four optional fields. Every other type
			// sets only planLink.
			val appointments = Appointments(
				previousAppointments = listOf(PreviousAppointment(signupDate)),
				upcomingAppointment = UpcomingAppointment(
					planWindow = if (
						mockConfig.boilerComfortUpcomingAppointmentType != UpcomingAppointmentType.PLAN
					) null else UpcomingAppointment.Window(
						start = Clock.System.now().plus(3000.hours).toString(),
						end = Clock.System.now().plus(5000.hours).toString(),
					),
					appointmentId = "148d1d8d-9f97-4065-853c-5c8137bf4aa2",
					typeString = mockConfig
						.boilerComfortUpcomingAppointmentType
						.code,
					planLink = if (
						mockConfig.boilerComfortUpcomingAppointmentType != UpcomingAppointmentType.PLAN
						&& mockConfig.boilerComfortUpcomingAppointmentType != UpcomingAppointmentType.NEW_CUSTOMER
					) "https://appointments.example/link/ip/148d1d8d-9f97-4065-853c-5c8137bf4aa2" else null,
					appointmentWindow = if (
						mockConfig.boilerComfortUpcomingAppointmentType == UpcomingAppointmentType.REPLAN
						|| mockConfig.boilerComfortUpcomingAppointmentType == UpcomingAppointmentType.REPLAN_NEW_CUSTOMER
					) UpcomingAppointment.Window(
						start = "08:15",
						end = "11:45"
					) else null,
					appointmentDateString = if (
						mockConfig.boilerComfortUpcomingAppointmentType == UpcomingAppointmentType.REPLAN
						|| mockConfig.boilerComfortUpcomingAppointmentType == UpcomingAppointmentType.REPLAN_NEW_CUSTOMER
					) Clock.System.now().plus(500.hours).toString() else null,
				)
			)

			// Every optional field is filled here, including service, so the mock shows the
			// fullest form of the payload.
			return BoilerComfortProductDetails(
				conditions = conditions,
				subscription = subscription,
				firstMaintenanceCosts = firstMaintenanceCosts,
				maintenanceCosts = maintenanceCosts,
				outageCosts = outageCosts,
				service = appointments,
			)
		}
	}
}
