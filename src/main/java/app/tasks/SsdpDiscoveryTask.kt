/*
 * Searches the local network for devices over SSDP. It sends the task's message to the multicast
 * group on port 1900, then for up to 6000 ms reads replies. For each reply it fetches the
 * description XML named by the LOCATION header and reports the first device's friendlyName, with
 * the sender's address, to onDeviceFound. A Wi-Fi multicast lock and the socket are held only
 * while searching and are released in finally. It returns " " whether or not any device was found.
 */
package app.tasks

import android.net.wifi.WifiManager
import app.discovery.DeviceDiscoveryTask
import com.ixvotro.lgtv.smartview.screenmirroring.model.ScreenCastModel
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.SocketTimeoutException
import java.net.URL
import java.net.UnknownHostException
import java.io.IOException
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import org.w3c.dom.Element

class SsdpDiscoveryTask(val task: DeviceDiscoveryTask, val params: Array<Any>) {

    suspend operator fun invoke(): Any {
        task.log(task.name + " doInBackground started")
        val ssdpDiscover = task.message

        // Without a WifiManager, nothing is sent and the task returns " " at once.
        val wifiManager = task.context.applicationContext.getSystemService("wifi") as WifiManager?
        if (wifiManager != null) {
            // The lock lets the Wi-Fi stack pass multicast packets to the app; it is released in
            // finally.
            val multicastLock = wifiManager.createMulticastLock("Lock Multicast")
            multicastLock.acquire()
            // The socket is created unbound so that reuseAddress can be set before bind, since the
            // setting only takes effect then.
            val datagramSocket = DatagramSocket(null)
            try {
                val multicastAddress = InetAddress.getByName(DeviceDiscoveryTask.searchAddress)
                datagramSocket.reuseAddress = true
                datagramSocket.bind(InetSocketAddress(1900))
                val sendData = ssdpDiscover.toByteArray()
                val sendPacket = DatagramPacket(sendData, ssdpDiscover.length, multicastAddress, 1900)
                datagramSocket.send(sendPacket)
                val currentTime = System.currentTimeMillis()
                // Example: with 5400 ms gone, the next receive waits at most 600 ms. maxOf keeps
                // the timeout at least 1, because a timeout of 0 would block with no limit.
                while (System.currentTimeMillis() - currentTime < 6000) {
                    // The search ends 6000 ms after sending: each receive waits at most the time left.
                    datagramSocket.soTimeout = maxOf(1L, 6000 - (System.currentTimeMillis() - currentTime)).toInt()
                    // A fresh 1024-byte buffer is used for each reply; bytes of a reply past 1024
                    // are dropped.
                    val receiveData = ByteArray(1024)
                    val recievePacket = DatagramPacket(receiveData, receiveData.size)
                    try {
                        datagramSocket.receive(recievePacket)
                    } catch (timeout: SocketTimeoutException) {
                        // A timeout means the time is up, so the search ends here.
                        break
                    }
                    val message = String(recievePacket.data)
                    // The match is case-sensitive, so only an uppercase LOCATION: header is read;
                    // adding 9 skips its nine characters.
                    var startIndex = message.indexOf("LOCATION:")
                    // A reply that cannot be read is skipped; the search goes on with the next one.
                    if (startIndex != -1) try {
                        startIndex += 9
                        // With no CRLF after the header, endIndex is -1 and substring throws, so
                        // the catch below skips that reply.
                        val endIndex = message.indexOf("\r\n", startIndex)
                        val url = message.substring(startIndex, endIndex)
                        val factory = DocumentBuilderFactory.newInstance()
                        // Entity expansion and DOCTYPE declarations are turned off for the fetched
                        // XML; a parser without that feature parses without it.
                        factory.isExpandEntityReferences = false
                        try {
                            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true)
                        } catch (ignored: ParserConfigurationException) {
                            // парсер не поддерживает этот параметр
                        }
                        val builder = factory.newDocumentBuilder()
                        // Fetches the description from the LOCATION URL; use closes the stream
                        // even when parsing fails.
                        val doc = URL(url).openStream().use { builder.parse(it) }
                        doc.documentElement.normalize()
                        val nodeLst = doc.getElementsByTagName("device")
                        // Only the first device element and its first friendlyName are read; if
                        // one is missing, an exception is thrown and the reply is skipped.
                        val node = nodeLst.item(0) as Element
                        val serviceList = node.getElementsByTagName("friendlyName")
                        var service = serviceList.item(0)
                        service = service.childNodes.item(0)
                        val friendlyName = service.nodeValue
                        // The IP comes from the packet's sender, not from the LOCATION URL.
                        val model = ScreenCastModel(friendlyName, recievePacket.address.hostAddress, "5555")
                        task.onDeviceFound(model)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // finally still runs before this return, so the socket is closed and the lock
                // released.
                return " "
            } catch (uhe: UnknownHostException) {
                uhe.printStackTrace()
            } catch (ioe: IOException) {
                ioe.printStackTrace()
            } catch (th: Throwable) {
                th.printStackTrace()
            } finally {
                datagramSocket.close()
                multicastLock.release()
            }
        }
        return " "
    }
}
