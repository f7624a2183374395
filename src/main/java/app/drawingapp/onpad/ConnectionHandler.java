/*
 * Static HTTP helpers for ad content: one fetches an image through HttpURLConnection and decodes
 * it into a Bitmap, and others send GET or form-encoded POST requests through Apache HttpClient
 * and return the response body as one string. Each request sets its User-Agent header from
 * Splash_Call_Activity.AD_USERAGENT. There is no shared state, because each call opens and closes
 * its own connection or client. Errors are caught and their stack traces printed, and the caller
 * receives null. Every call blocks until the network work ends, so callers must keep it off
 * Android's main thread.
 */
package app.drawingapp.onpad;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

public class ConnectionHandler {
	
    public static Bitmap get_AdsImagesFromUrl(String imageURL) {
    	Bitmap bitmap=null;
    	HttpURLConnection con=null;
    	try{
    		URL my_imageURL = new URL(imageURL);
	    	
	    	con = (HttpURLConnection) my_imageURL.openConnection();
	    	con.setRequestProperty("User-Agent",Splash_Call_Activity.AD_USERAGENT);
	    	con.setDoInput(true);		
	    	con.connect();
	    	
	    	InputStream inputStream = con.getInputStream();
	    	// decodeStream returns null when the bytes are not a decodable image, so callers get
	    	// null both for network errors and for bad image data.
	    	bitmap = BitmapFactory.decodeStream(inputStream);
    	}catch(Exception ex){
    		ex.printStackTrace();
    	}finally{
    		// Runs after both success and failure; the stream has already been fully read by
    		// decodeStream before the connection is released.
    		if(con!=null) con.disconnect();
    	}
    	
    	return bitmap;
    }
    
    
    public static String getAppDataFrmUrl(String url){    	
    	
    	HttpClient client=new DefaultHttpClient(); // Creates and returns a new instance of DefaultHttpClient.
		HttpGet http_get=new HttpGet(url); // This class represents an HTTP GET request
		http_get.setHeader("User-Agent",Splash_Call_Activity.AD_USERAGENT);
		try{
			HttpResponse http_res=client.execute(http_get); // To execute the HTTP Request
			//Creating a reader that buffers the contents of the given Entity.
			BufferedReader buffered_Reader=new BufferedReader(new InputStreamReader(http_res.getEntity().getContent()));
			StringBuilder string_Builder=new StringBuilder();
			String bufferedStrChunk;
			// readLine strips line terminators, so lines are joined with no separator; a body of
			// "a\nb" comes back as "ab".
			while((bufferedStrChunk = buffered_Reader.readLine()) != null){
				string_Builder.append(bufferedStrChunk);
			}
			buffered_Reader.close();
			return string_Builder.toString();
		}catch(Exception error){		
			error.printStackTrace();
			return null;
		}finally{
			// Runs after the return value is built, so the string survives while every connection
			// held by this one-off client is released.
			client.getConnectionManager().shutdown();
		}
    	
    }

    public static String get_DataFrmUrl2(String url){
    	HttpClient http_Client=new DefaultHttpClient();
    	HttpGet http_Get=new HttpGet(url);
    	http_Get.setHeader("User-Agent",Splash_Call_Activity.AD_USERAGENT);
    	try {
			HttpResponse http_Response=http_Client.execute(http_Get);
			http_Response.getEntity().getContent();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			http_Client.getConnectionManager().shutdown();
		}
    	return null;
    }
    
    
    public static String sendAppPostData(String _url,HashMap<String, String> _param){
    	
    	HttpClient http_Client=new DefaultHttpClient();
    	HttpPost http_Post=new HttpPost(_url);
    	http_Post.setHeader("User-Agent", Splash_Call_Activity.AD_USERAGENT);
    	try {
    		// The capacity of 2 is only an initial size; the list grows to hold every entry of the
    		// map.
    		List<NameValuePair> nameValues=new ArrayList<NameValuePair>(2);
    		// HashMap gives no fixed iteration order, so form fields may be sent in any order; a
    		// null map throws inside the try and makes the method return null.
    		Iterator<String> _iterator=_param.keySet().iterator();
    		while(_iterator.hasNext()){
    			String _key=_iterator.next();
    			nameValues.add(new BasicNameValuePair(_key, _param.get(_key)));
    		}
    		
			// Encodes the pairs as an application/x-www-form-urlencoded body.
			http_Post.setEntity(new UrlEncodedFormEntity(nameValues));
			HttpResponse http_Response=http_Client.execute(http_Post);
	    	
	    	BufferedReader bufferedReader=new BufferedReader(new InputStreamReader(http_Response.getEntity().getContent()));
	    	StringBuilder string_Builder=new StringBuilder();
	    	String _line;
	    	while((_line=bufferedReader.readLine())!=null){	    		
	    		string_Builder.append(_line);
	    	}
	    	bufferedReader.close();
	    	
	    	return string_Builder.toString();
	    	
		} catch (Exception error) {		
			error.printStackTrace();
		} finally {
			http_Client.getConnectionManager().shutdown();
		}
    	
    	// Reached only when an exception was caught above; the success path returns inside the
    	// try.
    	return null;
    }
}
