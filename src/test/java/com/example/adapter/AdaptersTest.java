/*
 * Robolectric tests for four image adapters: each builds views for two items, checks names, tags
 * or cell sizes, then waits on the main looper until the local ImageServer's images replace the
 * placeholder. A fresh activity and ImageServer are made before each test and the server is
 * stopped after, so each test starts with an empty request list and no leftover proxy properties.
 * Shared checks run assertCellsLoad, then assertLoads, then awaitImage, and requests are compared
 * only once both images have shown.
 */
package com.example.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.animated_images.good_night.R;
import com.example.ImageServer;
import com.example.favorite.Pojo;
import com.example.item.ItemAllPhotos;
import com.example.item.ItemCategory;
import com.example.item.ItemLatest;
import com.example.util.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

/**
 * Each test uses its own image names: Picasso and Ion keep loaded images across tests.
 */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

	/**
	 * Expected URLs are these prefixes plus the image name with spaces encoded as %20.
	 */
	private static final String THUMB = Constant.SERVER_IMAGE_UPFOLDER_THUMB;
	/**
	 * Category-folder URLs also put the encoded category name and a slash between prefix and image
	 * name.
	 */
	private static final String CATEGORY = Constant.SERVER_IMAGE_UPFOLDER_CATEGORY;

	private Activity activity;
	private ImageServer server;

	@Before
	public void setUp() throws Exception {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Made after the activity because its constructor needs the activity as context to point
		// Ion's default instance at the local server, and sets the system HTTP proxy properties.
		server = new ImageServer(activity);
	}

	@After
	public void tearDown() {
		// Clears the proxy properties and frees the port, so the next test's server starts with
		// its own port and request list.
		server.stop();
	}

	@Test
	public void allPhotosRowShowsNameAndLoadsTaggedThumbnail() throws Exception {
		ListView list = new ListView(activity);
		AllPhotosListAdapter adapter = new AllPhotosListAdapter(activity, R.layout.allphotos_list_item,
				Arrays.asList(new ItemAllPhotos("Good Night", "moon 1.jpg"), new ItemAllPhotos("Sweet Dreams", "star 1.gif")));
		list.setAdapter(adapter);
		// A null convertView makes the adapter inflate a new row for each position.
		View jpgRow = adapter.getView(0, null, list);
		View gifRow = adapter.getView(1, null, list);

		assertEquals("Good Night", name(jpgRow));
		assertEquals("Sweet Dreams", name(gifRow));
		// The thumbnail's tag holds the encoded URL: "moon 1.jpg" becomes THUMB + "moon%201.jpg".
		assertEquals(THUMB + "moon%201.jpg", thumbnail(jpgRow).getTag());
		assertEquals(THUMB + "star%201.gif", thumbnail(gifRow).getTag());
		// The jpg is expected at 160 pixels wide after loading, the gif at the served size.
		assertLoads(thumbnail(jpgRow), 160, thumbnail(gifRow), THUMB + "moon%201.jpg", THUMB + "star%201.gif");
	}

	@Test
	public void allPhotosRecycledRowKeepsHolderAndRowPastEndStaysUnbound() {
		ListView list = new ListView(activity);
		AllPhotosListAdapter adapter = new AllPhotosListAdapter(activity, R.layout.allphotos_list_item,
				Arrays.asList(new ItemAllPhotos("Good Night", "moon 2.jpg"), new ItemAllPhotos("Sweet Dreams", "moon 3.jpg")));
		list.setAdapter(adapter);

		View row = adapter.getView(0, null, list);
		Object holder = row.getTag();
		// Passing the row back as convertView must return that same view, rebound to item 1 rather
		// than inflated anew.
		assertSame(row, adapter.getView(1, row, list));
		// The holder stored as the row's tag survives the rebind unchanged.
		assertSame(holder, row.getTag());
		assertEquals("Sweet Dreams", name(row));
		assertEquals(THUMB + "moon%203.jpg", thumbnail(row).getTag());

		// Position 2 is past the two-item list; the expected result is a row with an empty name
		// and no thumbnail tag, not an exception.
		View past = adapter.getView(2, null, list);
		assertEquals("", name(past));
		assertNull(thumbnail(past).getTag());
	}

	@Test
	public void categoryItemGridLoadsSquareCellsFromCategoryFolder() throws Exception {
		// The 90 passed in is the cell size the grid cells must get for both width and height.
		assertCellsLoad(new CategoryItemGridAdapter(activity, R.layout.latest_grid_item, Arrays.asList(
				new ItemCategory("Sweet Dreams", "moon 4.jpg"), new ItemCategory("Sweet Dreams", "star 4.gif")), 90),
				100, CATEGORY + "Sweet%20Dreams/moon%204.jpg", CATEGORY + "Sweet%20Dreams/star%204.gif");
	}

	@Test
	public void favoriteGridCountsItsListAndLoadsSquareCells() throws Exception {
		FavoriteAdapter adapter = new FavoriteAdapter(
				Arrays.asList(new Pojo("Sleep Well", "moon 5.jpg"), new Pojo("Sleep Well", "star 5.gif")), activity, 90);
		// The count follows the list's size, here two.
		assertEquals(2, adapter.getCount());
		assertCellsLoad(adapter, 100, CATEGORY + "Sleep%20Well/moon%205.jpg", CATEGORY + "Sleep%20Well/star%205.gif");
	}

	@Test
	public void latestGridLoadsSquareCellsFromCategoryFolder() throws Exception {
		assertCellsLoad(new LatestGridAdapter(activity, R.layout.latest_grid_item, Arrays.asList(
				new ItemLatest("Good Night", "moon 6.jpg"), new ItemLatest("Good Night", "star 6.gif")), 90),
				300, CATEGORY + "Good%20Night/moon%206.jpg", CATEGORY + "Good%20Night/star%206.gif");
	}

	/** Cells 0 and 1 of a grid of 90-pixel cells; see assertLoads. */
	private void assertCellsLoad(ListAdapter adapter, int decodedSize, String jpgUrl, String gifUrl)
			throws InterruptedException {
		GridView grid = new GridView(activity);
		grid.setAdapter(adapter);
		// Grid adapters return the ImageView itself as the cell, so no findViewById is needed.
		ImageView jpg = (ImageView) adapter.getView(0, null, grid);
		ImageView gif = (ImageView) adapter.getView(1, null, grid);
		for (ImageView cell : Arrays.asList(jpg, gif)) {
			assertEquals(90, cell.getLayoutParams().width);
			assertEquals(90, cell.getLayoutParams().height);
		}
		assertLoads(jpg, decodedSize, gif, jpgUrl, gifUrl);
	}

	/**
	 * Both views show the placeholder until the server's image arrives: Picasso's decoded at
	 * decodedSize for jpg, Ion's at the served size for gif. The server saw just the two URLs.
	 */
	private void assertLoads(ImageView jpg, int decodedSize, ImageView gif, String jpgUrl, String gifUrl)
			throws InterruptedException {
		// Intrinsic width tells the placeholder from a loaded image, whose width is decodedSize or
		// ImageServer.SIZE instead.
		int placeholderWidth = activity.getDrawable(R.drawable.ic_picture).getIntrinsicWidth();
		assertEquals(placeholderWidth, jpg.getDrawable().getIntrinsicWidth());
		assertEquals(placeholderWidth, gif.getDrawable().getIntrinsicWidth());
		awaitImage(jpg, decodedSize);
		awaitImage(gif, ImageServer.SIZE);
		// Checked only after both images showed, so both requests are recorded; the exact match
		// also rules out extra or repeated fetches.
		server.assertRequested(jpgUrl, gifUrl);
	}

	/** Idles the main looper in short steps until an image of the given width shows, or times out. */
	private static void awaitImage(ImageView view, int width) throws InterruptedException {
		// Up to 200 rounds of 50 ms looper time plus 10 ms real sleep, about 2 s real time at
		// most: idling runs results posted to the main thread, the sleep gives background loading
		// threads time.
		for (int i = 0; i < 200 && view.getDrawable().getIntrinsicWidth() != width; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(10);
		}
		// Asserting again after the loop reports the width actually shown when the wait runs out.
		assertEquals(width, view.getDrawable().getIntrinsicWidth());
	}

	private static String name(View row) {
		// Rows from AllPhotosListAdapter show the category name in this TextView.
		return ((TextView) row.findViewById(R.id.txt_allphotos_categty)).getText().toString();
	}

	private static ImageView thumbnail(View row) {
		return (ImageView) row.findViewById(R.id.image_category);
	}
}
