/*
 * Runs Minutes against the live database named by Main.DB. Before each test it drops the
 * minutes_test tables, lets addModule recreate them, then seeds three minutes rows and one
 * attachment for row 1. page(query) sends one query through the module, requires that it reports
 * the request handled and returns the written HTML.
 */
package minutes;

import static org.junit.Assert.*;

import db.AccessPolicy;
import db.DBConnection;
import db.Request;
import db.Site;

import java.sql.DriverManager;
import java.sql.Statement;

import org.junit.Before;
import org.junit.Test;

import web.HTMLWriter;

public class MinutesTest
  {
  private DBConnection m_db;
  private Minutes m_minutes = new Minutes("minutes_test","minutes_test",new AccessPolicy());
  private Site m_site = new Site();

  @Before
  public void setUp() throws Exception
    {
    Statement statement = DriverManager.getConnection(Main.DB).createStatement();
    // Dropping both tables before init makes the SERIAL ids restart, so the seeded rows get ids 1,
    // 2 and 3, which show() depends on.
    statement.execute("DROP TABLE IF EXISTS minutes_test_attachments,minutes_test");
    m_db = new DBConnection(Main.DB);
    m_site.addModule(m_minutes,m_db);
    // Running init a second time against tables that now exist makes setUp fail if a repeated init
    // throws.
    new Site().addModule(m_minutes,m_db);
    // Dates are inserted out of order, and row 2 has an empty summary, so list() checks both the
    // sorting and a row with no summary.
    statement.execute("INSERT INTO minutes_test(date,summary,text) VALUES('2025-03-04','Budget','Budget set'),('2024-11-20','','Vote'),('2025-01-15','Parks','Benches');INSERT INTO minutes_test_attachments(minutes_test_id,filename) VALUES(1,'agenda.pdf')");
    }

  private String page(String query) throws Exception
    {
    HTMLWriter writer = new HTMLWriter();
    assertTrue(m_minutes.handleRequest(new Request(query,m_site,m_db,writer)));
    return writer.toString();
    }

  @Test
  public void list() throws Exception
    {
    // Years appear as ascending h4 sections, and within 2025 January 15 comes before March 4 even
    // though it was inserted later. Row 2 ends right after its date because its summary is empty.
    assertTrue(page(null).matches("<h3>Minutes</h3><h4>2024</h4>.*November 20</a></p><h4>2025</h4>.*January 15.*Parks.*March 4.*Budget.*find.*"));
    }

  @Test
  public void search() throws Exception
    {
    // The lowercase term matches "Budget", so the search must ignore case, and the Parks row must
    // drop out.
    String page = page("search=budget");
    assertTrue(page.contains("Showing minutes that contain \"budget\"") && page.contains("view all") && page.contains("March 4"));
    assertFalse(page.contains("January 15"));
    // The query decodes to it's<b. The page must echo it with < escaped and the apostrophe intact,
    // and report zero matches.
    assertTrue(page("search=it%27s%3Cb").matches(".*it's&lt;b.*0 Minutes.*"));
    }

  @Test
  public void show() throws Exception
    {
    // Row 1 must show its text and its single attachment.
    assertTrue(page("db_key_value=1&db_view_def=minutes_test&parent=1").matches("Budget set.*Attachments.*agenda.pdf.*"));
    // Row 2 has no attachments, so the section must not appear at all.
    assertFalse(page("db_key_value=2").contains("Attachments"));
    // A non-numeric key must be rejected with IllegalArgumentException instead of reaching the
    // database.
    assertThrows(IllegalArgumentException.class,() -> page("db_key_value=abc"));
    }
  }
