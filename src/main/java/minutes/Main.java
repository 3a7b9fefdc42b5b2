/*
 * Starts an HTTP server on localhost port 8080 that hands the raw query string of every request,
 * whatever its path, to one Minutes module and returns the HTML the module writes. A single
 * DBConnection, opened from the db system property, is shared by the Site, the module and every
 * exchange. Each exchange gets a fresh HTMLWriter, so no page output carries over between
 * requests.
 */
package minutes;

import com.sun.net.httpserver.HttpServer;

import db.AccessPolicy;
import db.DBConnection;
import db.Request;
import db.Site;

import java.net.InetSocketAddress;

import web.HTMLWriter;

// the host: serves the module; SCRIPT is a stand-in of the maker's browser script
public class Main
  {
  /**
   * Override with -Ddb=<JDBC URL>; MinutesTest reads this same field, so both connect to the same
   * database.
   */
  static final String DB = System.getProperty("db","jdbc:postgresql://localhost/postgres?user=postgres&password=postgres");
  /**
   * Prepended only to pages the module rendered without a runtime failure.
   */
  static final String SCRIPT = "<script>var context='';function Dialog(o){location=o.url}function c_(){return{url:location.href,replace(){location=this.url}}}function URLBuilder(u){var b=new URL(u);this.remove=n=>b.searchParams.delete(n);this.set=(n,v)=>b.searchParams.set(n,v);this.url=()=>b.href}function dialog_alert(t,s){alert(s)}Element.prototype.getPrevious=function(){return this.previousElementSibling}</script>";

  public static void main(String[] args) throws Exception
    {
    DBConnection db = new DBConnection(DB);
    Site site = new Site();
    Minutes minutes = new Minutes("minutes","minutes",new AccessPolicy());
    // Site.addModule calls the module's init with this connection, so it has to run before the
    // server takes requests.
    site.addModule(minutes,db);
    // A backlog of 0 lets the system choose its default queue length.
    HttpServer server = HttpServer.create(new InetSocketAddress("localhost",8080),0);
    server.createContext("/",exchange ->
      {
      HTMLWriter writer = new HTMLWriter();
      String page;
      try
        {
        // The query is kept percent-encoded because Request splits on & and = before decoding, so
        // an encoded %26 or %3D inside a value does not split it.
        minutes.handleRequest(new Request(exchange.getRequestURI().getRawQuery(),site,db,writer));
        page = SCRIPT + writer;
        }
      catch (RuntimeException e)
        {
        // The exception's message becomes the whole page; the script is left off and the status
        // stays 200.
        page = e.getMessage();
        }
      byte[] bytes = page.getBytes("UTF-8");
      exchange.getResponseHeaders().set("Content-Type","text/html;charset=utf-8");
      // The length is the UTF-8 byte count, not the character count, since "é" alone takes 2
      // bytes.
      exchange.sendResponseHeaders(200,bytes.length);
      exchange.getResponseBody().write(bytes);
      exchange.close();
      });
    server.start();
    }
  }
