/*
 * Runs a console TCP client against port 1234 on the local host: it sends a greeting and a marker
 * line, then prints each reply line until the server's marker line or end of stream, and closes
 * the socket.
 */
package cg.tellus4leyam.nwa.uiController.components;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public class TCPSocket {

    public static void main(String[] args) throws IOException{
        System.out.println("client launched");

        Socket connection = new Socket("127.0.0.1",1234);
        String serverReply;
        BufferedReader read = new BufferedReader(new InputStreamReader(connection.getInputStream()));
        PrintWriter sendDataToServer = new PrintWriter(new OutputStreamWriter(connection.getOutputStream()));

        sendDataToServer.println("Hey server i'm connected :)");
        sendDataToServer.println("#~@sep##~");
        // The flush must come before reading, because the server answers only after it has read
        // the marker line.
        sendDataToServer.flush();

        serverReply = read.readLine();
        while (serverReply != null){
            if (serverReply.equals("#~@sep##~")){
                break;
            }
            System.out.println(serverReply);
            serverReply = read.readLine();
        }

        connection.close();
    }
}
