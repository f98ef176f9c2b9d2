/*
 * Asks a public NTP pool for the current time with a single UDP request and reply, returning null
 * when lookup, sending, receiving or a timeout throws.
 */
package com.alraro.farw.common

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.util.Date

object NtpClient {
    private const val ntpServer = "pool.ntp.org"
    private const val ntpPort = 123
    private const val timeout = 5000

    fun getCurrentTime(): Date? {
        // Declared outside the try so the finally block can close it even when send or receive
        // throws.
        var socket: DatagramSocket? = null
        return try {
            socket = DatagramSocket()
            socket.soTimeout = timeout

            val address = InetAddress.getByName(ntpServer)
            val buffer = ByteArray(48)
            buffer[0] = 0x1B // Set first byte for NTP request

            val request = DatagramPacket(buffer, buffer.size, address, ntpPort)
            socket.send(request)

            // The reply is read into the same 48-byte buffer the request used.
            val response = DatagramPacket(buffer, buffer.size)
            socket.receive(response)

            val secondsSince1900 = decodeNtpTimestamp(response.data, 40) // Transmit timestamp starts at offset 40
            val unixSeconds = secondsSince1900 - 2208988800L // NTP epoch offset (1900 to 1970)

            // Only whole seconds are decoded, so the milliseconds of the result are always zero.
            Date(unixSeconds * 1000) // Convert to milliseconds and return Date
        } catch (e: Exception) {
            null
        } finally {
            socket?.close()
        }
    }

    /**
     * Reads four bytes big-endian; masking with 0xFF stops negative bytes from sign-extending,
     * e.g. bytes 00 00 01 FF give 511.
     */
    private fun decodeNtpTimestamp(data: ByteArray, offset: Int): Long {
        var timestamp: Long = 0
        for (i in 0..3) {
            timestamp = timestamp shl 8
            timestamp = timestamp or (data[offset + i].toLong() and 0xFFL)
        }
        return timestamp
    }
}
