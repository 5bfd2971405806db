/*
 * Resolves a link string into an in-app route, either locally through DeeplinkHandler or
 * AppLinkHandler or by asking BffRepository for a page description. execute first classifies the
 * path with determineLinkType, then reads the remote-config BFF switch: when it is off every kind
 * is resolved locally, and when it is on some kinds go through callBffService. callBffService maps
 * each repository NetworkResponse to a UIResponse and times the call with a Firebase Performance
 * trace, which is stopped when the flow completes or when building it throws. Every path through
 * execute returns a Flow of UIResponse wrapping BffUIModel.
 */
package com.evmerel.shared.domain.linkhandler.bff

import android.net.Uri
import androidx.core.net.toUri
import com.evmerel.core.FlowUseCase
import com.evmerel.core.NetworkResponse
import com.evmerel.core.UIResponse
import com.evmerel.core.ext.fullPathWithQuery
import com.evmerel.core.utils.TimberLogs
import com.evmerel.core.utils.sendLog
import com.evmerel.remoteconfig.RemoteConfigProvider
import com.evmerel.shared.data.bff.BffRepository
import com.evmerel.shared.data.bff.BffResponse
import com.evmerel.shared.domain.linkhandler.LinkType
import com.evmerel.shared.domain.linkhandler.handler.applink.AppLinkHandler
import com.evmerel.shared.domain.linkhandler.handler.deeplink.DeeplinkHandler
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion

class BffUseCase @Inject constructor(
    private val bffRepository: BffRepository
) : FlowUseCase<BffUseCase.Params, BffUIModel>() {

	override suspend fun execute(params: Params): Flow<UIResponse<BffUIModel>> {
		val linkType = determineLinkType(params.path)
		sendLog(
			TimberLogs.DEEPLINK,
			"BffUseCase",
			"BFF active status: ${RemoteConfigProvider.evmerelConfig.isBffActive}",
		)
		if (!RemoteConfigProvider.evmerelConfig.isBffActive) {
			val route = when (linkType) {
				LinkType.DEEPLINK -> DeeplinkHandler().handleLink(params.path.toUri())
				LinkType.RELATIVE -> AppLinkHandler().handleLink(
					("https://www.shop.example/" + cleanPathFromSlash(params.path)).toUri()
				)

				LinkType.APPLINK, LinkType.WEB_VIEW -> AppLinkHandler().handleLink(params.path.toUri())
			}

			return flow {
				emit(
					UIResponse.Success(
						BffUIModel(
							route = route,
						),
					)
				)
			}
		}
		return when (linkType) {
			LinkType.DEEPLINK -> {

				if (params.path.contains("adj")) {
					val extractedPath = extractPathFromEvmerelUrl(params.path)
					callBffService(extractedPath, params.path.toUri())
				} else {
					val route = DeeplinkHandler().handleLink(params.path.toUri())
					flow {
						emit(
							UIResponse.Success(
								BffUIModel(
									route = route,
								)
							)
						)
					}
				}
			}

			LinkType.RELATIVE -> {
				val cleanPath = cleanPathFromSlash(params.path)
				// Relative paths holding the "-p-" pattern skip the service and are resolved
				// locally on the shop host.
				if (shouldUseBffService(cleanPath)) {
					callBffService(cleanPath)
				} else {
					val route = AppLinkHandler().handleLink(
						"https://www.shop.example/${cleanPath}".toUri()
					)
					flow {
						emit(
							UIResponse.Success(
								BffUIModel(
									route = route,
								)
							)
						)
					}
				}
			}

			// The value given by fullPathWithQuery is sent with one leading slash removed.
			LinkType.APPLINK -> {
				val cleanPath = cleanPathFromSlash(params.path.toUri().fullPathWithQuery)
				callBffService(cleanPath)
			}

			// Absolute URIs without "adj" that contain "-p-" end up here and never reach the
			// service.
			LinkType.WEB_VIEW -> {
				val route = AppLinkHandler().handleLink(params.path.toUri())
				flow {
					emit(
						UIResponse.Success(
							BffUIModel(
								route = route,
							)
						)
					)
				}
			}
		}
	}

	/**
	 * removePrefix drops only one slash, so "//a" becomes "/a".
	 */
	internal fun cleanPathFromSlash(path: String): String {
		return if (path.startsWith("/")) {
			path.removePrefix("/")
		} else {
			path
		}
	}

	fun extractPathFromEvmerelUrl(url: String): String {
		return url.substringAfter("evmerel://").substringBefore("?")
	}

	internal fun determineLinkType(path: String): LinkType {
		if (path.isBlank())
			return LinkType.RELATIVE

		if (path.startsWith("evmerel://"))
			return LinkType.DEEPLINK

		if (path.isUri()) {
			return if (shouldUseBffService(path) || path.contains("adj")) {
				LinkType.APPLINK
			} else {
				LinkType.WEB_VIEW
			}
		}

		if (shouldUseBffService(path))
			return LinkType.APPLINK

		return LinkType.RELATIVE
	}

	internal fun shouldUseBffService(path: String): Boolean {
		// The match ignores case, so "shoes-P-12" also counts as a product code and returns false.
		val hasProductCodePattern = path.contains("-p-", ignoreCase = true)
		return !hasProductCodePattern
	}

	private suspend fun callBffService(path: String, fallbackUri: Uri? = null): Flow<UIResponse<BffUIModel>> {
		sendLog(
			TimberLogs.DEEPLINK,
			"BffUseCase",
			"callBffService started for path: '$path'"
		)

		// If creating or starting the trace throws, trace may stay null and every later trace call
		// becomes a no-op.
		var trace: Trace? = null
		try {
			trace = FirebasePerformance.getInstance().newTrace("bff_service_call")
			trace?.putAttribute("bff_path", path)
			trace?.putAttribute("link_type", "BFF_SERVICE")
			trace?.start()
			sendLog(
				TimberLogs.DEEPLINK,
				"BffUseCase",
				"callBffService Firebase Performance trace started for path: '$path'"
			)
		} catch (e: Exception) {
			sendLog(
				TimberLogs.DEEPLINK,
				"BffUseCase",
				"callBffService Firebase Performance trace failed to start: ${e.message}"
			)
		}

		// Turns one response body, which may be null, into the model that carries the route.
		val execution: (BffResponse?) -> BffUIModel = { bffResponse: BffResponse? ->
			try {
				trace?.putAttribute("response_status_code", bffResponse?.statusCode?.toString() ?: "null")
				trace?.putAttribute("response_page_type", bffResponse?.pageType?.name ?: "unknown")
			} catch (e: Exception) {
			}

			sendLog(
				TimberLogs.DEEPLINK,
				"BffUseCase",
				"callBffService response received for path: '$path', statusCode: ${bffResponse?.statusCode}, pageType: ${bffResponse?.pageType}",
			)

			if (fallbackUri != null && bffResponse?.pageType == null) {
				sendLog(
					TimberLogs.DEEPLINK,
					"BffUseCase",
					"callBffService pageType is null for adj deeplink, using DeeplinkHandler for: '$fallbackUri'"
				)
				try {
					trace?.putAttribute("fallback_to_deeplink_handler", "true")
				} catch (e: Exception) {
				}
				// Only adj deeplinks pass a fallbackUri, so only they fall back to local deeplink
				// handling when pageType is null.
				val handledRoute = DeeplinkHandler().handleLink(fallbackUri)
				BffUIModel(
					route = handledRoute,
				)
			} else {
				val currentUri = "https://www.shop.example/${path}".toUri()
				// A null response or a null parsed route yields an empty route.
				val generatedRoute = bffResponse?.let { it.parseBffRoute(currentUri) }.orEmpty()

				try {
					trace?.putAttribute("route_generated", if (generatedRoute.isNotEmpty()) "true" else "false")
					trace?.putAttribute(
						"final_route_type", when {
							// Prefixes are checked in order and the first match wins; a route
							// matching none is tagged "other".
							generatedRoute.startsWith("evmerel://category-listing") -> "category"
							generatedRoute.startsWith("evmerel://brand-listing") -> "brand"
							generatedRoute.startsWith("evmerel://search-listing") -> "search"
							generatedRoute.startsWith("evmerel://merchant-listing") -> "merchant"
							generatedRoute.startsWith("evmerel://webview") -> "webview"
							else -> "other"
						}
					)
				} catch (e: Exception) {
					sendLog(
						TimberLogs.DEEPLINK,
						"BffUseCase",
						"callBffService Firebase Performance route tracking failed: ${e.message}"
					)
				}

				sendLog(
					TimberLogs.DEEPLINK,
					"BffUseCase",
					"callBffService final route: '$generatedRoute' for path: '$path'",
				)
				BffUIModel(
					route = generatedRoute,
				)
			}
		}

		// Stops the trace once: when the flow completes, or when building it fails.
		fun stopTrace() {
			try {
				trace?.stop()
				sendLog(
					TimberLogs.DEEPLINK,
					"BffUseCase",
					"callBffService Firebase Performance trace stopped for path: '$path'"
				)
			} catch (e: Exception) {
				// Firebase trace stop failed
			}
		}

		// The try only covers building the flow. flowOn runs the repository call and the mapping
		// on IO, catch turns any exception thrown upstream during collection into one
		// UnknownError, and onCompletion stops the trace when collection ends for any reason.
		try {
			// Maps each network response to the matching UI response
			return bffRepository.getDeeplink(path = path).map { response ->
				when (response) {
					is NetworkResponse.Success -> {
						try {
							// The model is built before isSuccess is checked, so a failed body
							// still carries its route inside FailError.
							val executeResponse = execution(response.successData.result)
							// A null isSuccess counts as failure.
							if (response.successData.isSuccess == true) {
								executeResponse.message = response.successData.message
								executeResponse.statusCode = response.successData.statusCode
								executeResponse.set3dPayment(response.successData.is3DPayment)
								executeResponse.popUp = response.successData.isPopUp
								executeResponse.guestsToken = response.successData.guestsToken
								executeResponse.requestIsSuccess = true
								UIResponse.Success(
									executeResponse
								)
							} else {
								UIResponse.Failed(
									UIResponse.FailError(
										response.successData.message,
										response.successData.statusCode,
										executeResponse,
										BffUIModel::class
									)
								)
							}

						} catch (exception: Exception) {
							// Any exception from execution or the setters becomes a parse failure
							// for that one emission.
							UIResponse.Failed(UIResponse.UIModelParseException(exception))
						}
					}

					is NetworkResponse.ApiError -> {
						when (response.code) {
							// A 204 reply maps to the empty failure None.
							HttpURLConnection.HTTP_NO_CONTENT -> {
								UIResponse.Failed(UIResponse.None)
							}

							HttpURLConnection.HTTP_MOVED_TEMP -> {
								val redirectUrl = response.errorData.result?.url
								if (!redirectUrl.isNullOrEmpty()) {
									UIResponse.Failed(UIResponse.Redirect(redirectUrl))
								} else {
									UIResponse.Failed(
										UIResponse.ApiError(
											response.errorData,
											response.code,
											BffUIModel::class
										)
									)
								}
							}

							else -> {
								UIResponse.Failed(
									UIResponse.ApiError(
										response.errorData,
										response.code,
										BffUIModel::class
									)
								)
							}
						}
					}

					is NetworkResponse.NetworkError -> {
						UIResponse.Failed(UIResponse.NetworkError(response.error))
					}

					is NetworkResponse.UnknownError -> {
						UIResponse.Failed(UIResponse.UnknownError(response.error))
					}

				}
			}.flowOn(Dispatchers.IO).catch { ex ->
				emit(UIResponse.Failed(UIResponse.UnknownError(ex)))
			}.onCompletion { stopTrace() }
		} catch (e: Exception) {
			// Marks the trace with the error class name, stops it so it does not stay open, then
			// rethrows to the caller of execute.
			try {
				trace?.putAttribute("error_occurred", "true")
				trace?.putAttribute("error_type", e.javaClass.simpleName)
			} catch (traceEx: Exception) {
				// Firebase trace error tracking failed
			}
			sendLog(
				TimberLogs.DEEPLINK,
				"BffUseCase",
				"callBffService error for path: '$path', error: ${e.message}"
			)
			stopTrace()
			throw e
		}
	}

	data class Params(
		val path: String,
	)
}
