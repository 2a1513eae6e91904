/*
 * Runs a console TCP server on port 1234 that handles clients one at a time in an endless loop.
 * For each client it prints incoming lines until the marker line or end of stream, then replies
 * with a farewell line and the same marker and closes that connection.
 */
package cg.tellus4leyam.nwa.uiController.components;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;

class TestServer {

    public static void main(String[] args) throws IOException {
        ServerSocket ss = new ServerSocket(1234);
        System.out.println("server launched");
        while (true){
            Socket client = ss.accept();
            System.out.println("New connection to the server");

            String messageFromClient;
            BufferedReader clientReader = new BufferedReader(new InputStreamReader(client.getInputStream()));
            // Reading finishes before replying, which matches TCPSocket writing its lines before
            // it reads.
            messageFromClient = clientReader.readLine();
            while (messageFromClient != null){
                if (messageFromClient.equals("#~@sep##~")){
                    break;
                }
                System.out.println(messageFromClient);
                messageFromClient = clientReader.readLine();
            }

            PrintWriter writer = new PrintWriter(new OutputStreamWriter(client.getOutputStream()));

            writer.println("thanks for your connection bye");
            writer.println("#~@sep##~");
            writer.flush();
            client.close();
        }
    }

}
