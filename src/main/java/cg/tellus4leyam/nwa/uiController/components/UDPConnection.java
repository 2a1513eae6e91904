/*
 * Sends console lines as UDP datagrams to port 1234 on the local host, where ServerEndPoint prints
 * each one. Both sides stop at "bye", which the client still sends before quitting.
 */
package cg.tellus4leyam.nwa.uiController.components;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Scanner;

class UDPConnection {
    public static void main(String args[]) throws IOException
    {
        Scanner sc = new Scanner(System.in);
        DatagramSocket ds = new  DatagramSocket();
        InetAddress ip = InetAddress.getLocalHost();
        byte buf[] = null;

        // loop while user not enters "bye"
        while (true)
        {
            String inp = sc.nextLine();
            buf = inp.getBytes();
            // Each line becomes one datagram holding its bytes in the platform default charset.
            DatagramPacket DpSend = new DatagramPacket(buf, buf.length, ip, 1234);
            ds.send(DpSend);
            if (inp.equals("bye"))
                break;
        }
    }

    static class ServerEndPoint {
        public static void main(String args[]) throws IOException
        {
            DatagramSocket ds = new DatagramSocket(1234);
            byte[] receive = new byte[65535];

            DatagramPacket DpReceive = null;
            while (true)
            {
                DpReceive = new DatagramPacket(receive, receive.length);
                ds.receive(DpReceive);
                System.out.println("Client:-" + data(receive));
                if (data(receive).toString().equals("bye"))
                {
                    System.out.println("Client sent bye.....EXITING");
                    break;
                }
                // A fresh zeroed buffer for each packet lets data() find where the next message
                // ends. A reused buffer would keep bytes of a longer earlier message.
                receive = new byte[65535];
            }
        }

        /**
         * Copies bytes up to the first zero byte, widening each to a char; a null array gives
         * null.
         */
        public static StringBuilder data(byte[] a)
        {
            if (a == null)
                return null;
            StringBuilder ret = new StringBuilder();
            int i = 0;
            while (a[i] != 0)
            {
                ret.append((char) a[i]);
                i++;
            }
            return ret;
        }
    }

}
