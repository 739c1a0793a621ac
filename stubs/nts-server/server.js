// Stand-in for the NTS backend that the driver app reaches over Socket.IO (SocketProvider, fed by
// NTSProvider and ForegroundService). Socket.IO 4 server; the app's Java client 2.1.x speaks its protocol.
// Each request is acked with one JSON object {status, data}: "success" with the payload that
// SocketProvider.getGson parses for the method, or "error" with an ErrorResponse. Replies are
// computed from data/*.json (dates there are day offsets from today) and the in-memory state.
// Plain HTTP on the same port: POST /push {"event": <PushTypes eventName>, "driverId"?, ...PushResp
// fields} emits the event; POST /reset reloads the data files; GET /drivers/<id> answers the driver's
// profile with every setLocation it got (locations), so tests can read what the app sent;
// POST /reply {"method", "reply"} acks every later request of the method with that reply as it is
// (e.g. {} without a status), until /reset.
// Port: env NTS_STUB_PORT (default 3100), on 127.0.0.1.
'use strict';
const fs = require('fs');
const http = require('http');
const path = require('path');
const { Server } = require('socket.io');

const PORT = Number(process.env.NTS_STUB_PORT || 3100);
const STATUS_NAMES = {
  '00': 'Pending', '01': 'Dispatched', '63': 'Responded', '88': 'At Scene', '82': 'Picked up',
  '81': 'At destination', '98': 'Clear', '87': 'Cancelled', '89': 'Closed',
};
// Codes that end a job: 98 clear (type 2 jobs send it instead of 82), 87 cancel, and 89, which
// Repository.changeStatus signs like 81 but JobStatus does not list, so the app could not show it.
const END_CODES = ['98', '87', '89'];
const PUSH_TYPES = ['new_task', 'release_task', 'cancel_task', 'dispatch_message', 'info_message',
  'update_app', 'exit_app', 'relogin_driver', 'logout_driver', 'call_out', 'update_jobs', 'schedule_terminated'];

// Dates: the server keeps YYYY-MM-DD; the app sends y/M/d, M/d/yy or MM-dd-yyyy.
const pad = (n) => String(n).padStart(2, '0');
function isoDay(offset) {
  const d = new Date();
  d.setDate(d.getDate() + offset);
  return `${d.getFullYear()}-${pad(d.getMonth() + 1)}-${pad(d.getDate())}`;
}
function parseDate(s) {
  let m = /^(\d{4})[-/](\d{1,2})[-/](\d{1,2})/.exec(s);
  if (m) return `${m[1]}-${pad(m[2])}-${pad(m[3])}`;
  m = /^(\d{1,2})[-/](\d{1,2})[-/](\d{4}|\d{2})\b/.exec(s);
  if (m) return `${m[3].length === 2 ? '20' + m[3] : m[3]}-${pad(m[1])}-${pad(m[2])}`;
  return null;
}
const usDate = (iso) => iso.replace(/(\d+)-(\d+)-(\d+)/, '$2/$3/$1'); // Message.date is MM/dd/yyyy HH:mm:ss

let state;
let replies; // method -> the reply POST /reply set for it
const load = (name) => JSON.parse(fs.readFileSync(path.join(__dirname, 'data', name), 'utf8'));
function reset() {
  const { addresses, clients, jobs } = load('jobs.json');
  state = {
    drivers: load('drivers.json'),
    jobs: jobs.map(({ day, ...j }) => ({
      ...j, date: isoDay(day), client: clients[j.client],
      addressFrom: addresses[j.addressFrom] || null, addressTo: addresses[j.addressTo] || null,
    })),
    messages: load('messages.json').map(({ day, time, ...m }) => ({ ...m, date: `${usDate(isoDay(day))} ${time}` })),
    revenue: load('revenue.json').map(({ day, ...r }) => ({ ...r, date: isoDay(day).replace(/-/g, '/') })),
  };
  replies = new Map();
}
reset();

const ok = (data) => ({ status: 'success', data });
// ErrorResponse declares code, msg, detail; SocketProvider builds one with code, data, msg: fill both.
const fail = (code, msg) => ({ status: 'error', data: { code, msg, detail: msg, data: msg } });
const ended = (job) => END_CODES.includes(job.status.code);
const profile = ({ login, password, signature, location, locations, ...loginResp }) => loginResp;

function addMessage(from, to, body) {
  const now = new Date().toTimeString().slice(0, 8);
  state.messages.push({ id: `M${state.messages.length + 1}`, from, to, body, date: `${usDate(isoDay(0))} ${now}`, readState: false });
}

// Every method but login acts for a driver: d is the request's driverId, else the socket's login.
const handlers = {
  login(req, d, socket) {
    const driver = state.drivers.find((x) => x.login === req.login);
    if (!driver) return fail(404, 'Unknown driver');
    if (driver.password !== req.password) return fail(401, 'Wrong password');
    socket.leave(`driver:${socket.data.driverId}`);
    socket.data.driverId = driver.id;
    socket.join(`driver:${driver.id}`);
    return ok(profile(driver));
  },
  logout(req, d, socket) {
    socket.leave(`driver:${d.id}`);
    socket.data.driverId = undefined;
    return ok(true);
  },
  setSignature(req, d) {
    if (!req.signature) return fail(400, 'Empty signature');
    d.signature = req.signature;
    d.settings.todaySignature = false; // signed for today: the next login skips the sign pad
    return ok(true);
  },
  setLocation(req, d) {
    if (typeof req.latitude !== 'number' || typeof req.longitude !== 'number') return fail(400, 'Bad location');
    d.location = { latitude: req.latitude, longitude: req.longitude, speed: req.speed, direction: req.direction, trackStatus: req.trackStatus };
    (d.locations = d.locations || []).push(d.location);
    return ok(true);
  },
  // Today's open jobs of the driver, and the unassigned pool jobs ("00").
  getJobs(req, d) {
    return ok(state.jobs.filter((j) => j.date === isoDay(0) && !ended(j) &&
      (j.driverId === d.id || (j.driverId === null && j.status.code === '00'))));
  },
  getFutureJobs(req, d) {
    const date = parseDate(req.date);
    if (!date) return fail(400, `Bad date ${req.date}`);
    return ok(state.jobs.filter((j) => j.driverId === d.id && j.date === date && !ended(j)));
  },
  // Moves the job to the status; taking a pool job makes it the driver's. An ended job answers null.
  setJobStatus(req, d) {
    const job = state.jobs.find((j) => j.id === req.legId && !ended(j) && (j.driverId === d.id || j.driverId === null));
    if (!job) return fail(404, `Unknown job ${req.legId}`);
    const code = String(req.status);
    if (!STATUS_NAMES[code]) return fail(400, `Bad status ${req.status}`);
    job.driverId = d.id;
    job.status = { code, name: STATUS_NAMES[code] };
    return ok(ended(job) ? null : job);
  },
  getMessageList(req, d) {
    const date = parseDate(req.date);
    if (!date) return fail(400, `Bad date ${req.date}`);
    return ok(state.messages.filter((m) => (m.from.id === d.id || m.to.id === d.id) && parseDate(m.date) === date));
  },
  sendMessage(req, d) {
    if (!req.message || !req.message.trim()) return fail(400, 'Empty message');
    const id = req.operatorId || 'dispatch';
    const known = state.messages.find((m) => m.from.id === id);
    addMessage({ id: d.id, name: req.driverName || d.fullName }, { id, name: known ? known.from.name : 'Dispatch' }, req.message);
    return ok(null);
  },
  getRevenue(req, d) {
    const start = parseDate(req.dateStart);
    const end = parseDate(req.dateEnd);
    if (!start || !end) return fail(400, `Bad date range ${req.dateStart} - ${req.dateEnd}`);
    return ok(state.revenue.filter((r) => r.driverId === d.id && parseDate(r.date) >= start && parseDate(r.date) <= end));
  },
};

function onHttp(req, res) {
  let body = '';
  req.on('data', (chunk) => (body += chunk));
  req.on('end', () => {
    const send = (code, obj) => {
      res.writeHead(code, { 'Content-Type': 'application/json' });
      res.end(JSON.stringify(obj));
    };
    if (req.method === 'POST' && req.url === '/reset') {
      reset();
      return send(200, { ok: true });
    }
    if (req.method === 'POST' && req.url === '/reply') {
      try {
        const { method, reply } = JSON.parse(body || '{}');
        replies.set(method, reply);
      } catch (e) {
        return send(400, { error: 'body is not JSON' });
      }
      return send(200, { ok: true });
    }
    const shown = req.method === 'GET' && state.drivers.find((x) => req.url === `/drivers/${x.id}`);
    if (shown) return send(200, { ...profile(shown), locations: shown.locations || [] });
    if (req.method !== 'POST' || req.url !== '/push') return send(404, { error: 'not found' });
    let push;
    try {
      push = JSON.parse(body || '{}');
    } catch (e) {
      return send(400, { error: 'body is not JSON' });
    }
    const { event, ...fields } = push;
    if (!PUSH_TYPES.includes(event)) return send(400, { error: `unknown event ${event}` });
    const driver = state.drivers.find((x) => x.id === fields.driverId);
    if (event === 'dispatch_message' && driver && fields.data) {
      // Keep it in the chat too, as the app refreshes today's messages on this push.
      addMessage({ id: fields.operatorId || 'dispatch', name: fields.operatorName || 'Dispatch' },
        { id: driver.id, name: driver.fullName }, fields.data);
    }
    const room = `driver:${fields.driverId}`;
    (fields.driverId ? io.to(room) : io).emit(event, { type: event, ...fields }); // a PushResp
    const sent = fields.driverId ? (io.sockets.adapter.rooms.get(room) || new Set()).size : io.engine.clientsCount;
    send(200, { ok: true, event, sent });
  });
}

const server = http.createServer(onHttp); // Socket.IO takes /socket.io/, the rest comes here
const io = new Server(server);
io.on('connection', (socket) => {
  socket.onAny((method, ...args) => {
    const ack = args[args.length - 1];
    if (typeof ack !== 'function') return;
    let reply;
    try {
      // The Java client sends its Gson tree as a JSON object or as a JSON string.
      const req = (typeof args[0] === 'string' ? JSON.parse(args[0]) : args[0]) || {};
      const d = state.drivers.find((x) => x.id === (req.driverId || socket.data.driverId));
      if (replies.has(method)) reply = replies.get(method);
      else if (!handlers[method]) reply = fail(404, `Unknown method ${method}`);
      else if (method !== 'login' && !d) reply = fail(401, 'Unknown or logged-out driver');
      else reply = handlers[method](req, d, socket);
    } catch (e) {
      reply = fail(400, `Bad request: ${e.message}`);
    }
    console.log(`${method} -> ${reply && reply.status}`);
    ack(reply);
  });
});
server.listen(PORT, '127.0.0.1', () => console.log(`NTS stub on http://127.0.0.1:${PORT}`));
