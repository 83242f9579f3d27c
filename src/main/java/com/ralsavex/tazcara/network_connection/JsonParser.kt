/*
 * Turns JSON strings into response model objects with Gson and turns point lists back into JSON.
 * Each method builds a fresh Gson and parses with a TypeToken type. On any exception it prints the
 * stack trace and returns null instead of throwing, so callers must null-check every result. Gson
 * also returns null for a null or empty input string. The methods share no state, so they can be
 * called in any order.
 */
package com.ralsavex.tazcara.network_connection

import com.ralsavex.tazcara.model.BookTicketResponseModel
import com.ralsavex.tazcara.model.BusinessLinesResponseModel
import com.ralsavex.tazcara.model.CheckSupervisorResponseModel
import com.ralsavex.tazcara.model.DriverBookDetailsResponseModel
import com.ralsavex.tazcara.model.DriverDetailsResponseModel
import com.ralsavex.tazcara.model.LoginResponseModel
import com.ralsavex.tazcara.model.ParentResponseModel
import com.ralsavex.tazcara.model.PointModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class JsonParser {
    /**
     * Parses the shared parent response; a body whose keys don't match the model still parses,
     * leaving unmatched fields at their defaults.
     */
    fun getParentResponseModel(response: String?): ParentResponseModel? {
        var parentResponseModel: ParentResponseModel? = null
        try {
            // For a plain model the TypeToken gives the same type as passing the class; the
            // nullable type argument does not change parsing.
            parentResponseModel = Gson().fromJson(
                response,
                object : TypeToken<ParentResponseModel?>() {}.type
            )
        } catch (e: Exception) {
            // Catching Exception also covers JsonSyntaxException from malformed JSON, so the null
            // return is the only failure signal a caller gets.
            e.printStackTrace()
        }
        return parentResponseModel
    }

    /**
     * Same pattern as getParentResponseModel, applied to the login response.
     */
    fun getLoginResponseModel(response: String?): LoginResponseModel? {
        var loginResponseModel: LoginResponseModel? = null
        try {
            loginResponseModel = Gson().fromJson(
                response,
                object : TypeToken<LoginResponseModel?>() {}.type
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return loginResponseModel
    }

    fun getBusinessLinesResponseModel(response: String?): BusinessLinesResponseModel? {
        var businessLinesResponseModel: BusinessLinesResponseModel? = null
        try {
            businessLinesResponseModel = Gson().fromJson(
                response,
                object : TypeToken<BusinessLinesResponseModel?>() {}.type
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return businessLinesResponseModel
    }

    fun getDriverDetailsResponseModel(response: String?): DriverDetailsResponseModel? {
        var driverDetailsResponseModel: DriverDetailsResponseModel? = null
        try {
            driverDetailsResponseModel = Gson().fromJson(
                response,
                object : TypeToken<DriverDetailsResponseModel?>() {}.type
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return driverDetailsResponseModel
    }

    fun getDriverBookDetailsResponseModel(response: String?): DriverBookDetailsResponseModel? {
        var driverBookDetailsResponseModel: DriverBookDetailsResponseModel? = null
        try {
            driverBookDetailsResponseModel = Gson().fromJson(
                response,
                object : TypeToken<DriverBookDetailsResponseModel?>() {}.type
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return driverBookDetailsResponseModel
    }

    /**
     * Same pattern, for the response to a ticket booking.
     */
    fun getBookTicketResponseModel(response: String?): BookTicketResponseModel? {
        var bookTicketResponseModel: BookTicketResponseModel? = null
        try {
            bookTicketResponseModel = Gson().fromJson(
                response,
                object : TypeToken<BookTicketResponseModel?>() {}.type
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bookTicketResponseModel
    }

    fun getCheckSupervisorResponseModel(response: String?): CheckSupervisorResponseModel? {
        var checkSupervisorResponseModel: CheckSupervisorResponseModel? = null
        try {
            checkSupervisorResponseModel = Gson().fromJson(
                response,
                object : TypeToken<CheckSupervisorResponseModel?>() {}.type
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return checkSupervisorResponseModel
    }

    /**
     * Expects a top-level JSON array; if the body is a JSON object, parsing throws inside the try
     * and the method returns null.
     */
    fun getPointModels(response: String?): ArrayList<PointModel?>? {
        var pointModels: ArrayList<PointModel?>? = null
        try {
            // The anonymous TypeToken subclass keeps the element type at runtime; with a raw
            // ArrayList, Gson would fill the list with maps instead of PointModel items.
            pointModels = Gson().fromJson(
                response,
                object : TypeToken<ArrayList<PointModel?>?>() {}.type
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return pointModels
    }

    /**
     * Inverse of getPointModels: null entries are written as JSON null inside the array, and a
     * failure returns null.
     */
    fun convertPointModelsToJson(pointModels: ArrayList<PointModel?>): String? {
        var response: String? = null
        try {
            response = Gson().toJson(pointModels)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return response
    }
}
