/*
 * Drives the chat screen the way a caller reaches it. A host activity calls the companion launch,
 * and the captured intent is built into the chat activity with a fresh backend behind it. The
 * tests check that the role's name shows, that a sent message gets the backend's streamed reply in
 * the list and in stored history, and that back opens the quit dialog whose confirm button
 * finishes the activity.
 */
package com.bribeza.chat.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bribeza.chat.R;
import com.bribeza.chat.data.entity.ChatMessageInfo;
import com.bribeza.chat.data.response.RoleItem;
import com.bribeza.networklibrary.http.librequest.RequestClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import backend.BackendServer;

/** The chat screen from its launch call: the role's chat, a message and its streamed answer, quitting. */
@RunWith(RobolectricTestRunner.class)
public class ConversationChatActivityTest {
  /**
   * Role id role_7 and name Mia: the name is read back from the view, and the id is used to query
   * stored history.
   */
  private static final RoleItem ROLE = new RoleItem("role_7", "Mia", Collections.emptyList(), 2, "", null);
  private BackendServer backend;

  @Before
  public void setUp() {
    // Each test gets a fresh backend, and its URL goes into the base property so that requests
    // reach it.
    backend = BackendServer.start();
    System.setProperty(RequestClient.BASE_URL_PROPERTY, backend.baseUrl());
  }

  @After
  public void tearDown() {
    backend.stop();
    System.clearProperty(RequestClient.BASE_URL_PROPERTY);
  }

  /** Launches the chat from another screen, as a caller would, and opens what it started. */
  private ConversationChatActivity launch() {
    // The host only records the intent that launch starts, and that intent is then built into the
    // chat activity. The test therefore sees exactly the extras that launch puts.
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    ConversationChatActivity.Companion.launch(host, ROLE, "test_entrance");
    Intent started = shadowOf(host).getNextStartedActivity();
    assertEquals(ConversationChatActivity.class.getName(), started.getComponent().getClassName());
    ConversationChatActivity activity =
        Robolectric.buildActivity(ConversationChatActivity.class, started).setup().get();
    // Idling lets work posted during creation run before the tests read views or fragments.
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  @Test
  public void launchOpensTheRolesChat() {
    ConversationChatActivity activity = launch();
    Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.container);
    assertNotNull(fragment);
    // The fragment's role_name view must show the name carried by the launch intent.
    assertEquals("Mia", ((TextView) fragment.requireView().findViewById(R.id.role_name)).getText().toString());
  }

  @Test
  public void sentMessageShowsTheStreamedAnswerAndIsStored() throws Exception {
    ConversationChatActivity activity = launch();
    ((TextView) activity.findViewById(R.id.message_input)).setText("how are you");
    activity.findViewById(R.id.message_send).performClick();

    RecyclerView list = activity.findViewById(R.id.recycler_view);
    // The backend derives its reply from the message text, so the expected answer is known before
    // anything is sent.
    String reply = BackendServer.chatReply("how are you");
    long end = System.currentTimeMillis() + 10_000;
    TextView shown = null;
    while (shown == null && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      // Position 1 is the answer row that follows the user's row at position 0. It is checked on
      // every pass because the streamed text only matches once the whole reply has arrived.
      RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(1);
      if (holder instanceof ConversationChatAdapter.ServerTextHolder) {
        TextView text = ((ConversationChatAdapter.ServerTextHolder) holder).getBinding().tvMessage;
        if (reply.equals(text.getText().toString())) {
          shown = text;
        }
      }
      Thread.sleep(10);
    }
    assertNotNull("the answer is not shown", shown);

    // History is read off the main thread through ConversationViewModelTest.stored; the user's
    // message comes first, then the reply.
    List<ChatMessageInfo> saved = ConversationViewModelTest.stored("role_7").get(0).getMessages();
    assertEquals("how are you", saved.get(0).getMessageItems().get(0).getContent());
    assertEquals(reply, saved.get(1).getMessageItems().get(0).getContent());
  }

  @Test
  public void quittingShowsTheQuitDialogAndConfirmCloses() {
    ConversationChatActivity activity = launch();
    activity.findViewById(R.id.conversation_back).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    QuitChatDialog dialog =
        (QuitChatDialog) activity.getSupportFragmentManager().findFragmentByTag(QuitChatDialog.TAG);
    assertNotNull(dialog);
    // Showing the dialog by itself must not finish the activity.
    assertFalse(activity.isFinishing());

    dialog.requireView().findViewById(R.id.tv_quit_chat_confirm_btn).performClick();
    // Only the confirm button finishes the activity.
    assertTrue(activity.isFinishing());
  }
}
