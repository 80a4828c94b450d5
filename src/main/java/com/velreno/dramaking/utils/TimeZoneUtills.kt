/*
 * Date helpers built on SimpleDateFormat and TimeZone, using the default locale and zone. They cut
 * the current time down to the minute or day by formatting and then parsing back, shift a Date by
 * a zone's offset, format a day and month label, and subtract years. Each call creates its own
 * formatter instances, so no formatter state is shared.
 */
package com.velreno.dramaking.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class TimeZoneUtills {
    companion object {

        /**
         * Returns now with seconds and milliseconds dropped, for example 14:37:52.120 becomes
         * 14:37:00.000 local time. It returns null only if the reparse throws ParseException.
         */
        fun getCurrentDateTime(): Date? {
            var eventDate: Date? = null
            try {
                val calendar = Calendar.getInstance()
                // The "a" marker keeps the 12-hour "hh" reversible; without it, 2 PM would parse
                // back as 2 AM.
                val format = SimpleDateFormat("yyyy/MM/dd hh:mm a")
                val currentDate = format.format(calendar.time)
                val date1 = currentDate.toString()
                var date: Date? = null
                date = format.parse(date1)
                return date
            } catch (e: ParseException) {
                eventDate = null
                e.printStackTrace()
            }

            return eventDate
        }

        /**
         * The same round trip with a date-only pattern, so the result is local midnight of today.
         */
        fun getCurrentDate(): Date? {
            var eventDate: Date? = null
            try {
                val calendar = Calendar.getInstance()
                val format = SimpleDateFormat("yyyy/MM/dd")
                val currentDate = format.format(calendar.time)
                val date1 = currentDate.toString()
                var date: Date? = null
                date = format.parse(date1)
                return date
            } catch (e: ParseException) {
                eventDate = null
                e.printStackTrace()
            }

            return eventDate
        }

        @JvmStatic
        fun getUtcToLocalDateTime(eventDate: Date, timeZoneId: String): Date {
            val tz = TimeZone.getTimeZone(timeZoneId)

            val eventDateMillis = eventDate.time //to convert Date to milliseconds

            val tzOffsetMillis =
                tz.getOffset(eventDateMillis) //  Milliseconds offset for a given date.

            val eventDatePlusOffsetDate: Date

            eventDatePlusOffsetDate = Date(eventDateMillis + tzOffsetMillis)


            val localTimeCalendar = Calendar.getInstance()

            // This Calendar round trip keeps the instant, so the result equals
            // eventDatePlusOffsetDate.
            localTimeCalendar.timeInMillis = eventDatePlusOffsetDate.time

            return localTimeCalendar.time
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun getUtcToLocalDate(eventDate: Date, timeZoneId: String): Date {
            val tz = TimeZone.getTimeZone(timeZoneId)

            val eventDateMillis = eventDate.time //to convert Date to milliseconds

            val tzOffsetMillis =
                tz.getOffset(eventDateMillis) //  Milliseconds offset for a given date.

            val eventDatePlusOffsetDate: Date

            eventDatePlusOffsetDate = Date(eventDateMillis + tzOffsetMillis)


            val localTimeCalendar = Calendar.getInstance()

            localTimeCalendar.timeInMillis = eventDatePlusOffsetDate.time

            val sdf = SimpleDateFormat("yyyy/MM/dd")
            val currentDate = sdf.format(localTimeCalendar.time)

            return sdf.parse(currentDate)
        }

        @JvmStatic
        fun getUtcToLocalDateMonth(eventDate: String, dateFormat: String): String {
            var formatDate = ""
            try {
                val sdf = SimpleDateFormat(dateFormat)
                val date = sdf.parse(eventDate)
                val tz =
                    TimeZone.getDefault()

                val timeZoneId = tz.id

                // Looking the default zone up by its own id gives an equivalent zone, so tz1's
                // offset matches tz's.
                val tz1 = TimeZone.getTimeZone(timeZoneId) //get your local time zone.

                val eventDateMillis = date.time //to convert Date to milliseconds

                val tzOffsetMillis =
                    tz1.getOffset(eventDateMillis) //  Milliseconds offset for a given date.

                val eventDatePlusOffsetDate: Date

                eventDatePlusOffsetDate = Date(eventDateMillis + tzOffsetMillis)


                val localTimeCalendar = Calendar.getInstance()

                localTimeCalendar.timeInMillis = eventDatePlusOffsetDate.time

                val sdfLocal = SimpleDateFormat("dd MMM")

                formatDate =
                    sdfLocal.format(localTimeCalendar.time)

            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            return formatDate
        }

        @JvmStatic
        fun compareYear(date1: Date, pastDate: Date): Int {
            try {
                val sdf = SimpleDateFormat("yyyy")
                val dateYear = sdf.format(date1)

                val year = Integer.parseInt(dateYear)

                val sdf1 = SimpleDateFormat("yyyy")
                val dateYear1 = sdf1.format(pastDate)

                val year1 = Integer.parseInt(dateYear1)

                return year - year1
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return -1
        }
    }


}
